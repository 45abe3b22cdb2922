/*
 * Holds the voucher search screen's views so its code reaches each one by field. The constructor
 * takes them in a fixed order that differs from the field order, and getRoot hands the host the
 * outer layout to display.
 */
package unnamed;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

/** View binding of the voucher search screen (ac_sandfserch). */
public final class SearchBinding implements ViewBinding {
    public final LinearLayout root, amountLayout, dateLayout;
    public final MaterialButton cancelButton, saveButton;
    /**
     * The two ends of the amount filter.
     */
    public final CusPoolEditText fromAmountInput, toAmountInput;
    public final CusEditTextInput searchInput;
    /**
     * The three choices of which vouchers to search: all, received or paid.
     */
    public final AppCompatRadioButton allRadio, receivedRadio, paidRadio;
    public final Spinner searchSpinner;
    /**
     * Switches for the amount and date filters, beside the layouts that hold those inputs.
     */
    public final SwitchCompat amountSwitch, dateSwitch;
    public final TextView toDateView, fromDateView;

    /**
     * The arguments are positional, and several share a type: three radio buttons, two switches,
     * two date texts and two amount inputs. A swapped pair still compiles but binds the wrong
     * view, so callers must keep this exact order.
     */
    public SearchBinding(LinearLayout root, LinearLayout amountLayout, MaterialButton cancelButton, MaterialButton saveButton, CusPoolEditText fromAmountInput, CusEditTextInput searchInput, CusPoolEditText toAmountInput, LinearLayout dateLayout, AppCompatRadioButton allRadio, AppCompatRadioButton receivedRadio, AppCompatRadioButton paidRadio, Spinner searchSpinner, SwitchCompat amountSwitch, SwitchCompat dateSwitch, TextView toDateView, TextView fromDateView) {
        this.root = root;
        this.amountLayout = amountLayout;
        this.cancelButton = cancelButton;
        this.saveButton = saveButton;
        this.fromAmountInput = fromAmountInput;
        this.searchInput = searchInput;
        this.toAmountInput = toAmountInput;
        this.dateLayout = dateLayout;
        this.allRadio = allRadio;
        this.receivedRadio = receivedRadio;
        this.paidRadio = paidRadio;
        this.searchSpinner = searchSpinner;
        this.amountSwitch = amountSwitch;
        this.dateSwitch = dateSwitch;
        this.toDateView = toDateView;
        this.fromDateView = fromDateView;
    }

    /**
     * Returns the outer LinearLayout, which is the view the host attaches.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
