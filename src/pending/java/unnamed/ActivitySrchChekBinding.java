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
    public final LinearLayout root, card3, lyrAmount1SrchChek, lyrDate1SrchChek, searchStatusPanel;
    public final MaterialButton btnCancelSrchChek, btnSaveSrchChek;
    public final AppCompatCheckBox chkStuNamoshakas, chkStubargSrchNaghd, chkStuentzSrchNaghd, chkStukharSrchNaghd, chkStupasSrchNaghd;
    public final CusPoolEditText edtFromamountSrchChek, edtToamountSrchChek;
    public final CusEditTextInput edtSrchChek;
    public final AppCompatRadioButton rbAllSrchChek, rbClientSrchChek, rbMyCheSrhChek;
    public final RadioGroup rgInvoSrchChek;
    public final Spinner spnrSrchChek;
    public final SwitchCompat swshInamountSrchChek, swshIndateSrchChek, swshStatusSrchChek;
    public final TextView tvEnddateSrchChek, tvFromdateSrchChek;

    public ActivitySrchChekBinding(LinearLayout root, MaterialButton btnCancelSrchChek, MaterialButton btnSaveSrchChek, LinearLayout card3, AppCompatCheckBox chkStuNamoshakas, AppCompatCheckBox chkStubargSrchNaghd, AppCompatCheckBox chkStuentzSrchNaghd, AppCompatCheckBox chkStukharSrchNaghd, AppCompatCheckBox chkStupasSrchNaghd, CusPoolEditText edtFromamountSrchChek, CusEditTextInput edtSrchChek, CusPoolEditText edtToamountSrchChek, LinearLayout lyrAmount1SrchChek, LinearLayout lyrDate1SrchChek, AppCompatRadioButton rbAllSrchChek, AppCompatRadioButton rbClientSrchChek, AppCompatRadioButton rbMyCheSrhChek, RadioGroup rgInvoSrchChek, LinearLayout searchStatusPanel, Spinner spnrSrchChek, SwitchCompat swshInamountSrchChek, SwitchCompat swshIndateSrchChek, SwitchCompat swshStatusSrchChek, TextView tvEnddateSrchChek, TextView tvFromdateSrchChek) {
        this.root = root;
        this.btnCancelSrchChek = btnCancelSrchChek;
        this.btnSaveSrchChek = btnSaveSrchChek;
        this.card3 = card3;
        this.chkStuNamoshakas = chkStuNamoshakas;
        this.chkStubargSrchNaghd = chkStubargSrchNaghd;
        this.chkStuentzSrchNaghd = chkStuentzSrchNaghd;
        this.chkStukharSrchNaghd = chkStukharSrchNaghd;
        this.chkStupasSrchNaghd = chkStupasSrchNaghd;
        this.edtFromamountSrchChek = edtFromamountSrchChek;
        this.edtSrchChek = edtSrchChek;
        this.edtToamountSrchChek = edtToamountSrchChek;
        this.lyrAmount1SrchChek = lyrAmount1SrchChek;
        this.lyrDate1SrchChek = lyrDate1SrchChek;
        this.rbAllSrchChek = rbAllSrchChek;
        this.rbClientSrchChek = rbClientSrchChek;
        this.rbMyCheSrhChek = rbMyCheSrhChek;
        this.rgInvoSrchChek = rgInvoSrchChek;
        this.searchStatusPanel = searchStatusPanel;
        this.spnrSrchChek = spnrSrchChek;
        this.swshInamountSrchChek = swshInamountSrchChek;
        this.swshIndateSrchChek = swshIndateSrchChek;
        this.swshStatusSrchChek = swshStatusSrchChek;
        this.tvEnddateSrchChek = tvEnddateSrchChek;
        this.tvFromdateSrchChek = tvFromdateSrchChek;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
