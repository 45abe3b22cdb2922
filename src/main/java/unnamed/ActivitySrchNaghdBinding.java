/*
 * One binding class serves three layouts, and each constructor fills only the fields of its own
 * layout and leaves the rest null. The person form's constructor stores typed views, while the
 * cash search and chart constructors store most views in Object fields, so readers cast them back.
 * Every constructor sets root and rootLayout to the same view, which getRoot returns.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

/**
 * View binding of the person form (pers_nw_detail), the cash search screen (activity_srch_naghd)
 * and the product chart page (frg_show_chart_kala), merged by the shrinker.
 */
public final class ActivitySrchNaghdBinding implements ViewBinding {
    /**
     * The only final field, so every constructor must set it, which is why each one begins with
     * the chained assignment.
     */
    public final View root;
    /**
     * Typed Object, so it must be cast before use. Each constructor sets it to the same view as
     * root.
     */
    public Object rootLayout;
    public CardView detailCard;
    public CusEditTextInput addressInput, eightDigitCodeInput, balanceInput, linkInput, nationalIdInput, mobileInput, nameInput, postCodeInput, telInput;
    public FrameLayout imageFrame;
    public ImageView closeButton, contactButton, copyLinkButton, openLinkButton, pasteLinkButton;
    public RadioButton debtorRadio, creditorRadio;
    public TextView saveButton, showDetailButton;
    /**
     * These Object fields are filled only by the cash search constructor, and callers cast them
     * back, for example btnSaveSrchNaghd to MaterialButton and activitySrchNaghd to LinearLayout
     * (the amount layout).
     */
    public Object activitySrchNaghd, btnCancelSrchNaghd, btnSaveSrchNaghd, chkBankSrchNaghd, chkCashSrchNaghd, chkPosSrchNaghd;
    /**
     * The fields named with SrchChek are also filled by the cash search constructor: here its
     * amount inputs and text search, and on the next lines its spinner, switches and date text
     * views.
     */
    public Object edtFromamountSrchChek, edtSrchChek, edtToamountSrchChek, lyrDate1SrchNaghd, lyrPaySrchNaghd, rbAllSrchNaghd;
    public Object rbDaryaftSrcNaghd, rbPardakhtSrcNaghd, spnrSrchChek, swshInamountSrchChek, swshIndateSrchChek, swshStatusSrchChek;
    public TextView tvEnddateSrchChek, tvFromdateSrchChek;
    /**
     * Filled only by the chart constructor. kalaLineChart holds whatever View was passed as the
     * chart, so only the caller knows its real type.
     */
    public Object imgPdfRepKalaFf, imgPdfRepKalaFkh, kalaLineChart, kalaTvToltip, tvYear, tvAmountFfFrgKalaRep, tvAmountFkhFrgKalaRep;
    public Object tvAvgFfFrgKalaRep, tvAvgFkhFrgKalaRep, tvCountFfFrgKalaRep, tvCountFkhFrgKalaRep, tvMaxFfFrgKalaRep, tvMaxFkhFrgKalaRep;
    public Object tvMinFfFrgKalaRep, tvMinFkhFrgKalaRep, tvOnvanFfFrgKala6, tvOnvanFkhFrgKala6, tvTitleFrgKalaRep;
    /**
     * Despite the img prefix, these hold the chart's left and right bar TextViews.
     */
    public TextView imgLeftBarChart3, imgRightBarChart3;
    /** The product chart's tooltip (kalaTvToltip), by the name the chart's value listener gives it. */
    public TextView infoLabel;

    /**
     * Person form: stores typed views and leaves every cash search and chart field null. The
     * debtor and creditor radios are kept as separate fields, and this class does not link them.
     */
    public ActivitySrchNaghdBinding(View root, CardView detailCard, CusEditTextInput addressInput, CusEditTextInput eightDigitCodeInput,
            CusEditTextInput balanceInput, CusEditTextInput linkInput, CusEditTextInput nationalIdInput, CusEditTextInput mobileInput,
            CusEditTextInput nameInput, CusEditTextInput postCodeInput, CusEditTextInput telInput, FrameLayout imageFrame, ImageView closeButton,
            ImageView contactButton, ImageView copyLinkButton, ImageView openLinkButton, ImageView pasteLinkButton, RadioButton debtorRadio,
            RadioButton creditorRadio, TextView saveButton, TextView showDetailButton) {
        // Assigns root first, then copies the same reference into rootLayout.
        this.rootLayout = this.root = root;
        this.detailCard = detailCard;
        this.addressInput = addressInput;
        this.eightDigitCodeInput = eightDigitCodeInput;
        this.balanceInput = balanceInput;
        this.linkInput = linkInput;
        this.nationalIdInput = nationalIdInput;
        this.mobileInput = mobileInput;
        this.nameInput = nameInput;
        this.postCodeInput = postCodeInput;
        this.telInput = telInput;
        this.imageFrame = imageFrame;
        this.closeButton = closeButton;
        this.contactButton = contactButton;
        this.copyLinkButton = copyLinkButton;
        this.openLinkButton = openLinkButton;
        this.pasteLinkButton = pasteLinkButton;
        this.debtorRadio = debtorRadio;
        this.creditorRadio = creditorRadio;
        this.saveButton = saveButton;
        this.showDetailButton = showDetailButton;
    }

    /**
     * Cash search: the parameter names differ from the fields they land in, for example
     * amountLayout goes to activitySrchNaghd and lyrDate to lyrDate1SrchNaghd. The person form's
     * fields stay null.
     */
    public ActivitySrchNaghdBinding(View root, LinearLayout amountLayout, MaterialButton cancel, MaterialButton save, AppCompatCheckBox chkBank,
            AppCompatCheckBox chkCash, AppCompatCheckBox chkPos, CusPoolEditText fromAmount, CusEditTextInput search, CusPoolEditText toAmount,
            LinearLayout lyrDate, LinearLayout lyrPay, AppCompatRadioButton rbAll, AppCompatRadioButton rbDaryaft, AppCompatRadioButton rbPardakht,
            Spinner spinner, SwitchCompat swshAmount, SwitchCompat swshDate, SwitchCompat swshStatus, TextView tvEndDate, TextView tvFromDate) {
        this.rootLayout = this.root = root;
        activitySrchNaghd = amountLayout;
        btnCancelSrchNaghd = cancel;
        btnSaveSrchNaghd = save;
        chkBankSrchNaghd = chkBank;
        chkCashSrchNaghd = chkCash;
        chkPosSrchNaghd = chkPos;
        edtFromamountSrchChek = fromAmount;
        edtSrchChek = search;
        edtToamountSrchChek = toAmount;
        lyrDate1SrchNaghd = lyrDate;
        lyrPaySrchNaghd = lyrPay;
        rbAllSrchNaghd = rbAll;
        rbDaryaftSrcNaghd = rbDaryaft;
        rbPardakhtSrcNaghd = rbPardakht;
        spnrSrchChek = spinner;
        swshInamountSrchChek = swshAmount;
        swshIndateSrchChek = swshDate;
        swshStatusSrchChek = swshStatus;
        tvEnddateSrchChek = tvEndDate;
        tvFromdateSrchChek = tvFromDate;
    }

    /**
     * Chart page: the lineChart argument can be any View. The tooltip is stored twice, as an
     * Object in kalaTvToltip and as a TextView in infoLabel, so either name reaches the same view.
     */
    public ActivitySrchNaghdBinding(View root, ImageView imgPdfFf, ImageView imgPdfFkh, TextView leftBar, TextView rightBar, View lineChart,
            TextView tooltip, TextView yearText, TextView amountFf, TextView amountFkh, TextView avgFf, TextView avgFkh, TextView countFf,
            TextView countFkh, TextView maxFf, TextView maxFkh, TextView minFf, TextView minFkh, TextView onvanFf, TextView onvanFkh, TextView title) {
        this.rootLayout = this.root = root;
        imgPdfRepKalaFf = imgPdfFf;
        imgPdfRepKalaFkh = imgPdfFkh;
        imgLeftBarChart3 = leftBar;
        imgRightBarChart3 = rightBar;
        kalaLineChart = lineChart;
        kalaTvToltip = tooltip;
        infoLabel = tooltip;
        tvYear = yearText;
        tvAmountFfFrgKalaRep = amountFf;
        tvAmountFkhFrgKalaRep = amountFkh;
        tvAvgFfFrgKalaRep = avgFf;
        tvAvgFkhFrgKalaRep = avgFkh;
        tvCountFfFrgKalaRep = countFf;
        tvCountFkhFrgKalaRep = countFkh;
        tvMaxFfFrgKalaRep = maxFf;
        tvMaxFkhFrgKalaRep = maxFkh;
        tvMinFfFrgKalaRep = minFf;
        tvMinFkhFrgKalaRep = minFkh;
        tvOnvanFfFrgKala6 = onvanFf;
        tvOnvanFkhFrgKala6 = onvanFkh;
        tvTitleFrgKalaRep = title;
    }

    @Override
    public View getRoot() {
        // The shared root, whichever constructor set it.
        return root;
    }
}
