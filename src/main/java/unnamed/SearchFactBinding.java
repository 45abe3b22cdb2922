/*
 * Holds the invoice search screen's views for its code. They are the filter switches with their
 * layouts, the payment checkboxes, the invoice-type checkboxes and radio buttons, the search field
 * with its spinner, and the two date texts. Each field is set from its constructor argument, and
 * getRoot returns the root layout.
 */
package unnamed;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

/** View binding of the invoice search screen (activity_srch_fact). */
public final class SearchFactBinding implements ViewBinding {
    public final LinearLayout rootLayout, lyrAmount, lyrDate, lyrOtherChoice, lyrPay;
    public final MaterialButton btnCancel, btnSave;
    /**
     * The payment means to filter by: cash and cheque.
     */
    public final CheckBox chkCash, chkChek;
    public final CusPoolEditText edtFromAmount, edtToAmount;
    public final CusEditTextInput edtSearch;
    /**
     * The two choices of which invoice kinds to search: all of them, or the ones ticked below.
     */
    public final AppCompatRadioButton rbAll, rbChoiceOther;
    /**
     * The four invoice kinds that can be ticked: sale, buy and the returns of each.
     */
    public final AppCompatCheckBox cbSaleReturn, cbBuyReturn, cbBuy, cbSale;
    public final RadioGroup rgInvoice;
    public final Spinner spnrSearchIn;
    /**
     * Switches for the amount, date and status filters.
     */
    public final SwitchCompat swshInamount, swshIndate, swshStatus;
    public final TextView tvEnddate, tvFromdate;
    /** The from date again, under the name the invoice search's from-date picker (ActionDispatcher) uses. */
    public final TextView dateText;

    /**
     * The arguments are positional and many share a type: four checkboxes of one class, three
     * switches and two date texts. The order of cbSaleReturn, cbBuyReturn, cbBuy and cbSale here
     * differs from the field order, so a swap still compiles but binds the wrong box.
     */
    public SearchFactBinding(LinearLayout rootLayout, MaterialButton btnCancel, MaterialButton btnSave, CheckBox chkCash, CheckBox chkChek, CusPoolEditText edtFromAmount, CusEditTextInput edtSearch, CusPoolEditText edtToAmount, LinearLayout lyrAmount, LinearLayout lyrDate, LinearLayout lyrOtherChoice, LinearLayout lyrPay, AppCompatRadioButton rbAll, AppCompatCheckBox cbSaleReturn, AppCompatCheckBox cbBuyReturn, AppCompatCheckBox cbBuy, AppCompatRadioButton rbChoiceOther, AppCompatCheckBox cbSale, RadioGroup rgInvoice, Spinner spnrSearchIn, SwitchCompat swshInamount, SwitchCompat swshIndate, SwitchCompat swshStatus, TextView tvEnddate, TextView tvFromdate) {
        this.rootLayout = rootLayout;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.chkCash = chkCash;
        this.chkChek = chkChek;
        this.edtFromAmount = edtFromAmount;
        this.edtSearch = edtSearch;
        this.edtToAmount = edtToAmount;
        this.lyrAmount = lyrAmount;
        this.lyrDate = lyrDate;
        this.lyrOtherChoice = lyrOtherChoice;
        this.lyrPay = lyrPay;
        this.rbAll = rbAll;
        this.cbSaleReturn = cbSaleReturn;
        this.cbBuyReturn = cbBuyReturn;
        this.cbBuy = cbBuy;
        this.rbChoiceOther = rbChoiceOther;
        this.cbSale = cbSale;
        this.rgInvoice = rgInvoice;
        this.spnrSearchIn = spnrSearchIn;
        this.swshInamount = swshInamount;
        this.swshIndate = swshIndate;
        this.swshStatus = swshStatus;
        this.tvEnddate = tvEnddate;
        // Both names refer to the same TextView, so text set through dateText is what tvFromdate
        // shows.
        this.tvFromdate = dateText = tvFromdate;
    }

    @Override
    public View getRoot() {
        return rootLayout;
    }
}
