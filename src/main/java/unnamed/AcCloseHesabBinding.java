/*
 * Holds the views of the fiscal year closing screen so its code reaches them without looking up
 * ids. There are buttons for the closing date, the save path and starting the close, export
 * checkboxes, a year title field, and a radio group choosing whether to close all or only up to a
 * date. There are also texts for details, the chosen path and status. The constructor only stores
 * the views it is handed, and getRoot hands back the outer layout.
 */
package unnamed;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.lorvanex.cus_view.CusEditTextInput;

/** View binding of the fiscal year closing screen (ac_close_hesab). */
public final class AcCloseHesabBinding implements ViewBinding {
    /**
     * rootLayout is the screen's outer view; closeDateContainer is a separate layout inside it.
     */
    public final LinearLayout rootLayout, closeDateContainer;
    public final MaterialButton btnCloseDate, btnSelectPath, btnStartClose;
    public final CheckBox chekMakePdfExcelChek, chekMakePdfExcelGhest, chekMakePdfPersonMoen;
    public final CusEditTextInput edtTitleSalMali;
    public final AppCompatImageView imgBackCloseAccount;
    public final MaterialRadioButton radioCloseAll, radioCloseUntil;
    public final RadioGroup radioCloseScope;
    public final TextView tvCloseDetails, tvPathSelect, tvStatusCloseHesab;

    /**
     * After the root, the views come in alphabetical order of their field names, so a caller must
     * pass them in exactly that order. Swapping two views of the same type would still compile but
     * would bind the wrong widgets.
     */
    public AcCloseHesabBinding(LinearLayout rootLayout, MaterialButton btnCloseDate, MaterialButton btnSelectPath, MaterialButton btnStartClose, CheckBox chekMakePdfExcelChek, CheckBox chekMakePdfExcelGhest, CheckBox chekMakePdfPersonMoen, LinearLayout closeDateContainer, CusEditTextInput edtTitleSalMali, AppCompatImageView imgBackCloseAccount, MaterialRadioButton radioCloseAll, RadioGroup radioCloseScope, MaterialRadioButton radioCloseUntil, TextView tvCloseDetails, TextView tvPathSelect, TextView tvStatusCloseHesab) {
        this.rootLayout = rootLayout;
        this.btnCloseDate = btnCloseDate;
        this.btnSelectPath = btnSelectPath;
        this.btnStartClose = btnStartClose;
        this.chekMakePdfExcelChek = chekMakePdfExcelChek;
        this.chekMakePdfExcelGhest = chekMakePdfExcelGhest;
        this.chekMakePdfPersonMoen = chekMakePdfPersonMoen;
        this.closeDateContainer = closeDateContainer;
        this.edtTitleSalMali = edtTitleSalMali;
        this.imgBackCloseAccount = imgBackCloseAccount;
        this.radioCloseAll = radioCloseAll;
        this.radioCloseScope = radioCloseScope;
        this.radioCloseUntil = radioCloseUntil;
        this.tvCloseDetails = tvCloseDetails;
        this.tvPathSelect = tvPathSelect;
        this.tvStatusCloseHesab = tvStatusCloseHesab;
    }

    @Override
    public View getRoot() {
        // The outer layout, the view a screen sets as its content.
        return rootLayout;
    }
}
