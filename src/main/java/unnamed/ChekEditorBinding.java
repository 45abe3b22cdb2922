/*
 * Holds the cheque form's views, all passed into the constructor once, so screens reach each one
 * through a field without a lookup. Many views are stored twice: once under the layout-style name
 * and again under the role name that the form's state handlers read. Both fields point at the same
 * object. Every field is final and set only here, and getRoot returns the top ConstraintLayout.
 */
package unnamed;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

/** View binding of the cheque form (bgdsw). */
public final class ChekEditorBinding implements ViewBinding {
    /**
     * root and rootView are the same layout. rootLayout is a separate View parameter.
     */
    public final ConstraintLayout root, rootView, cardFooterRepProductResult, lyrDetails, lyrSpenChek;
    public final CusAutoTextInput autoBankName, edtForNewChek;
    public final AppCompatImageView btnFullNewChek, imgConnectChekForosh, imgConnectChekKharid;
    public final Button btnSaveNewChek;
    public final CardView card2, cardStatus;
    public final CusEditTextInput edtAcntnumNewChek, edtBarnchNewChek, edtDesNewChek, edtNumNewChek, edtPersNewChek, edtTelNewChek;
    public final CusPoolEditText edtAmountNewChek;
    public final FrameLayout frmImgChek, frmTagChek;
    public final ImageView imgBarcodeSayadi, imgMenuChek, imgMenuSpendCheck, imgSaveCheck;
    public final View rootLayout;
    public final RadioButton rbChekBargashtChek, rbChekUnnownStu, rbChkPassedChek;
    public final RadioGroup rgLinerStuChek;
    public final ScrollView scrolChek;
    public final TextView titlePersChek, tvDateDayaftNewChek, tvDateSarResidNewChek, tvDateSpendChek, tvFrgRepForProductCountResult, tvMoreNewChek, tvNamePay, tvNameSpendChek, tvNotAct;

    /** The names the form's state handlers read these views under. */
    public final CusAutoTextInput bankInput, personInput;
    public final CusEditTextInput serialInput, accountInput, branchInput, codeInput, descriptionInput, issuerInput, numberInput;
    public final CusPoolEditText amountInput;
    public final ConstraintLayout depositPanel;
    public final CardView statusGroup;
    /**
     * Each status radio has two role names, so radioStatus0 and status0Radio are the same button,
     * and likewise for 2 and 4.
     */
    public final RadioButton radioStatus0, radioStatus2, radioStatus4, status0Radio, status2Radio, status4Radio;
    public final AppCompatImageView incomingButton, outgoingButton;
    public final TextView depositDateText, depositAccountText, dueDateText, categoryText, issueDateText, lockedNotice;

    /**
     * Parameters arrive in layout-name order, not field order. There are several CusEditTextInput
     * and TextView parameters, so swapping two of the same type still compiles but wires the wrong
     * view.
     */
    public ChekEditorBinding(ConstraintLayout root, CusAutoTextInput autoBankName, AppCompatImageView btnFullNewChek, Button btnSaveNewChek, CardView card2, ConstraintLayout cardFooterRepProductResult, CardView cardStatus, CusEditTextInput edtAcntnumNewChek, CusPoolEditText edtAmountNewChek, CusEditTextInput edtBarnchNewChek, CusEditTextInput edtDesNewChek, CusAutoTextInput edtForNewChek, CusEditTextInput edtNumNewChek, CusEditTextInput edtPersNewChek, CusEditTextInput edtTelNewChek, FrameLayout frmImgChek, FrameLayout frmTagChek, ImageView imgBarcodeSayadi, AppCompatImageView imgConnectChekForosh, AppCompatImageView imgConnectChekKharid, ImageView imgMenuChek, ImageView imgMenuSpendCheck, ImageView imgSaveCheck, View rootLayout, ConstraintLayout lyrDetails, ConstraintLayout lyrSpenChek, RadioButton rbChekBargashtChek, RadioButton rbChekUnnownStu, RadioButton rbChkPassedChek, RadioGroup rgLinerStuChek, ScrollView scrolChek, TextView titlePersChek, TextView tvDateDayaftNewChek, TextView tvDateSarResidNewChek, TextView tvDateSpendChek, TextView tvFrgRepForProductCountResult, TextView tvMoreNewChek, TextView tvNamePay, TextView tvNameSpendChek, TextView tvNotAct) {
        // The chained assignment stores the one root in both root and rootView.
        this.root = rootView = root;
        this.autoBankName = autoBankName;
        this.btnFullNewChek = btnFullNewChek;
        this.btnSaveNewChek = btnSaveNewChek;
        this.card2 = card2;
        this.cardFooterRepProductResult = cardFooterRepProductResult;
        this.cardStatus = cardStatus;
        this.edtAcntnumNewChek = edtAcntnumNewChek;
        this.edtAmountNewChek = edtAmountNewChek;
        this.edtBarnchNewChek = edtBarnchNewChek;
        this.edtDesNewChek = edtDesNewChek;
        this.edtForNewChek = edtForNewChek;
        this.edtNumNewChek = edtNumNewChek;
        this.edtPersNewChek = edtPersNewChek;
        this.edtTelNewChek = edtTelNewChek;
        this.frmImgChek = frmImgChek;
        this.frmTagChek = frmTagChek;
        this.imgBarcodeSayadi = imgBarcodeSayadi;
        this.imgConnectChekForosh = imgConnectChekForosh;
        this.imgConnectChekKharid = imgConnectChekKharid;
        this.imgMenuChek = imgMenuChek;
        this.imgMenuSpendCheck = imgMenuSpendCheck;
        this.imgSaveCheck = imgSaveCheck;
        this.rootLayout = rootLayout;
        this.lyrDetails = lyrDetails;
        this.lyrSpenChek = lyrSpenChek;
        this.rbChekBargashtChek = rbChekBargashtChek;
        this.rbChekUnnownStu = rbChekUnnownStu;
        this.rbChkPassedChek = rbChkPassedChek;
        this.rgLinerStuChek = rgLinerStuChek;
        this.scrolChek = scrolChek;
        this.titlePersChek = titlePersChek;
        this.tvDateDayaftNewChek = tvDateDayaftNewChek;
        this.tvDateSarResidNewChek = tvDateSarResidNewChek;
        this.tvDateSpendChek = tvDateSpendChek;
        this.tvFrgRepForProductCountResult = tvFrgRepForProductCountResult;
        this.tvMoreNewChek = tvMoreNewChek;
        this.tvNamePay = tvNamePay;
        this.tvNameSpendChek = tvNameSpendChek;
        this.tvNotAct = tvNotAct;
        bankInput = autoBankName;
        personInput = edtForNewChek;
        serialInput = edtNumNewChek;
        accountInput = edtAcntnumNewChek;
        branchInput = edtBarnchNewChek;
        // codeInput and numberInput are both edtTelNewChek. The cheque-number view edtNumNewChek
        // is serialInput.
        codeInput = edtTelNewChek;
        numberInput = edtTelNewChek;
        descriptionInput = edtDesNewChek;
        issuerInput = edtPersNewChek;
        amountInput = edtAmountNewChek;
        depositPanel = lyrSpenChek;
        statusGroup = cardStatus;
        // Status 0, 2 and 4 map to rbChekUnnownStu, rbChkPassedChek and rbChekBargashtChek in that
        // order.
        radioStatus0 = status0Radio = rbChekUnnownStu;
        radioStatus2 = status2Radio = rbChkPassedChek;
        radioStatus4 = status4Radio = rbChekBargashtChek;
        incomingButton = imgConnectChekForosh;
        outgoingButton = imgConnectChekKharid;
        // The spend panel's date and name views double as the deposit fields, and the panel itself
        // is depositPanel.
        depositDateText = tvDateSpendChek;
        depositAccountText = tvNameSpendChek;
        dueDateText = tvDateSarResidNewChek;
        categoryText = tvNamePay;
        issueDateText = tvDateDayaftNewChek;
        lockedNotice = tvNotAct;
    }

    /**
     * Returns root, the same object as rootView, not rootLayout.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
