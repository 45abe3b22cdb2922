/*
 * Holds the views of the cheque search screen: the text search and spinner, the amount and date
 * ranges with their switches, the status check boxes and the radio group that picks whose cheques
 * are searched. Besides storing each argument, the constructor fills four alias fields with views
 * it already holds, so the same view answers to two names.
 */
package unnamed;
import android.view.View;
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

/** View binding of the cheque search screen (activity_srch_cheq). */
public final class ActivitySrchChekBinding implements ViewBinding {
    public final LinearLayout root, card3, lyrAmount, lyrDate, searchStatusPanel;
    public final MaterialButton btnCancel, btnSave;
    public final AppCompatCheckBox chkStuNamoshakas, chkStubarg, chkStuentz, chkStukhar, chkStupas;
    public final CusPoolEditText edtFromamount, edtToamount;
    public final CusEditTextInput edtSrch;
    public final AppCompatRadioButton rbAll, rbClient, rbMyChe;
    public final RadioGroup rgInvo;
    public final Spinner spnrSrch;
    public final SwitchCompat swshInamount, swshIndate, swshStatus;
    public final TextView tvEnddate, tvFromdate;
    /**
     * The names the search's radio listener (RadioCheckListener kind 4) reads: "all" is the choice
     * that searches by date (it shows the date fields), any other choice turns the date filter off
     * and hides the date fields.
     */
    public final AppCompatRadioButton dateRadio;
    /**
     * The date switch under a second name. It and swshIndate are one object, so checking either
     * one changes both.
     */
    public final SwitchCompat dateSwitch;
    /**
     * Both aliases point at lyrDate, so showing or hiding through either one acts on the date
     * fields. No alias refers to lyrAmount.
     */
    public final LinearLayout dateLayout, rangeLayout;

    /**
     * Argument order differs from field order (edtSrch sits between the two amount fields), and
     * many neighbouring arguments share a type, so a swapped argument still compiles.
     */
    public ActivitySrchChekBinding(LinearLayout root, MaterialButton btnCancel, MaterialButton btnSave, LinearLayout card3, AppCompatCheckBox chkStuNamoshakas, AppCompatCheckBox chkStubarg, AppCompatCheckBox chkStuentz, AppCompatCheckBox chkStukhar, AppCompatCheckBox chkStupas, CusPoolEditText edtFromamount, CusEditTextInput edtSrch, CusPoolEditText edtToamount, LinearLayout lyrAmount, LinearLayout lyrDate, AppCompatRadioButton rbAll, AppCompatRadioButton rbClient, AppCompatRadioButton rbMyChe, RadioGroup rgInvo, LinearLayout searchStatusPanel, Spinner spnrSrch, SwitchCompat swshInamount, SwitchCompat swshIndate, SwitchCompat swshStatus, TextView tvEnddate, TextView tvFromdate) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.card3 = card3;
        this.chkStuNamoshakas = chkStuNamoshakas;
        this.chkStubarg = chkStubarg;
        this.chkStuentz = chkStuentz;
        this.chkStukhar = chkStukhar;
        this.chkStupas = chkStupas;
        this.edtFromamount = edtFromamount;
        this.edtSrch = edtSrch;
        this.edtToamount = edtToamount;
        this.lyrAmount = lyrAmount;
        this.lyrDate = lyrDate;
        this.rbAll = rbAll;
        this.rbClient = rbClient;
        this.rbMyChe = rbMyChe;
        this.rgInvo = rgInvo;
        this.searchStatusPanel = searchStatusPanel;
        this.spnrSrch = spnrSrch;
        this.swshInamount = swshInamount;
        this.swshIndate = swshIndate;
        this.swshStatus = swshStatus;
        this.tvEnddate = tvEnddate;
        this.tvFromdate = tvFromdate;
        // The aliases are copied from the parameters, so each pair holds the same instance, for
        // example dateRadio == rbAll.
        this.dateRadio = rbAll;
        this.dateSwitch = swshIndate;
        this.dateLayout = lyrDate;
        this.rangeLayout = lyrDate;
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout given as root.
        return root;
    }
}
