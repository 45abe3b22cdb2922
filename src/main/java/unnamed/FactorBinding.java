/*
 * Holds the views of two different layouts in one class. The first constructor fills the invoice
 * screen's fields and the second fills the account statement's; each leaves the other's fields
 * null. Many views are stored twice, once under the layout's name and once under the name another
 * reader uses, so both names refer to one object. Fields that only the statement constructor fills
 * are often typed loosely as Object or View, so type-specific methods on them need a cast. getRoot
 * returns whichever root the constructor received.
 */
package unnamed;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorvanex.cus_view.CusEditTextInput;

/**
 * View binding of the invoice screen (ufgew) and of the person account statement screen
 * (activity_acr_rep_moi), merged by the shrinker.
 */
public final class FactorBinding implements ViewBinding {
    /**
     * root is the only final field; every other field is public and can be reassigned after
     * construction.
     */
    public final View root;
    public Button btnSaveFact;
    public CardView card1, cardDes;
    public ConstraintLayout cardFooter;
    public CusEditTextInput cuseditSerialNumFact, cusedtDesFact;
    public AutoCompleteTextView edtForFactForosh;
    public FrameLayout frmImgFact, frmTagFact;
    public AppCompatImageView imgAddCashFact, imgAddChekFact, rizBtn;
    public ImageView imgPopMenFac, imgSaveFactF;
    public View layoutHeader;
    public ScrollView scrlNewFactForosh, scrollView;
    /**
     * countdownText and dateText are not views of their own: the constructors assign them the same
     * objects as tvAmuntBedehi and a date view.
     */
    public TextView edtSellFactForosh, tvAmuntBedehi, countdownText, tvCountCash, tvCountChek, tvCountRizFact, tvDateFactForosh, dateText;
    public TextView tvHeaderFact, tvMoreFactForsh, tvSayerFact, tvSayerLabel, tvTakhfif, tvTakhfifLable, tvTaxFact, tvTaxLabel;
    public TextView tvTotalChekFact, tvTotalKolFact, tvTotalNaghdFact, tvTotalPardakhtFact, tvTotalRizFact;
    public Button btnShowPdfAndSett;
    /**
     * These fields are held as Object even though they receive CheckBox, Group, RadioGroup,
     * PDFView and similar views, so calling any view method on them needs a cast back to the type
     * that was passed in.
     */
    public Object chkShowDesTrack, checkBox, chkShowRizFactRep, chkShowMandehBeforeDate, grupTypeTheme, imgShare, btnPdf, imgPrint;
    public Object moiHeardateFact, lyrMenuSendRep, progressLayout, pdfView, rgAllOrDate, rbAllDateRep, rbDateFromTo, rbListCompleteFact;
    public Object rbListSimple, rbTajmeeFact, rgDateWhat, rgFactorJust, rizHesabFact, spnrOrientation, spnrSizeFont, spnrTheme;
    public AppCompatImageView imgDecOrder, imgIncOrder;
    public View hideSettingsView, optionView, imgClose, showSettingsView, settingsPanel;
    public CardView lyrDateRepMoi;
    public TextView tvDateTo, tvDateFrom, progressText;
    /** The invoice screen's views under the names its observer (FactorEventHandler) reads. */
    public TextView statusTV, personTV, dateTV, perDiscountTV, discountTV, perRizTV, rizTV, sellerDiscountTV, perComExt3TV, comExt3TV;
    public TextView totalTV, subFactTV, comExt2TV, commodityTV, allInclusiveTV;
    public CusEditTextInput numberInput, noteFactInput;
    public AutoCompleteTextView lastFactAuto;
    /** The invoice note's clear icon, shown while the note has text (TypedHolder.setFactorText). */
    public Object clearIcon;

    /**
     * Invoice constructor: it first stores each view under its layout name, then aliases the same
     * views under the names its observer reads. The statement-only fields stay null.
     */
    public FactorBinding(ConstraintLayout root, Button btnSaveFact, CardView card1, CardView cardDes, ConstraintLayout cardFooter,
            CusEditTextInput cuseditSerialNumFact, CusEditTextInput cusedtDesFact, AutoCompleteTextView edtForFactForosh, TextView edtSellFactForosh,
            FrameLayout frmImgFact, FrameLayout frmTagFact, AppCompatImageView imgAddCashFact, AppCompatImageView imgAddChekFact,
            ImageView imgPopMenFac, ImageView imgSaveFactF, View layoutHeader, AppCompatImageView rizBtn, ScrollView scrlNewFactForosh,
            TextView tvAmuntBedehi, TextView tvCountCash, TextView tvCountChek, TextView tvCountRizFact, TextView tvDateFactForosh,
            TextView tvHeaderFact, TextView tvMoreFactForsh, TextView tvSayerFact, TextView tvSayerLabel, TextView tvTakhfif,
            TextView tvTakhfifLable, TextView tvTaxFact, TextView tvTaxLabel, TextView tvTotalChekFact, TextView tvTotalKolFact,
            TextView tvTotalNaghdFact, TextView tvTotalPardakhtFact, TextView tvTotalRizFact) {
        this.root = root;
        this.btnSaveFact = btnSaveFact;
        this.card1 = card1;
        this.cardDes = cardDes;
        this.cardFooter = cardFooter;
        this.cuseditSerialNumFact = cuseditSerialNumFact;
        this.cusedtDesFact = cusedtDesFact;
        this.edtForFactForosh = edtForFactForosh;
        this.edtSellFactForosh = edtSellFactForosh;
        this.frmImgFact = frmImgFact;
        this.frmTagFact = frmTagFact;
        this.imgAddCashFact = imgAddCashFact;
        this.imgAddChekFact = imgAddChekFact;
        this.imgPopMenFac = imgPopMenFac;
        this.imgSaveFactF = imgSaveFactF;
        this.layoutHeader = layoutHeader;
        this.rizBtn = rizBtn;
        // Java assigns right to left, so scrollView gets the argument first and scrlNewFactForosh
        // then gets the same value. The same holds for countdownText and dateText on the lines
        // below.
        this.scrlNewFactForosh = scrollView = scrlNewFactForosh;
        this.tvAmuntBedehi = countdownText = tvAmuntBedehi;
        this.tvCountCash = tvCountCash;
        this.tvCountChek = tvCountChek;
        this.tvCountRizFact = tvCountRizFact;
        this.tvDateFactForosh = dateText = tvDateFactForosh;
        this.tvHeaderFact = tvHeaderFact;
        this.tvMoreFactForsh = tvMoreFactForsh;
        this.tvSayerFact = tvSayerFact;
        this.tvSayerLabel = tvSayerLabel;
        this.tvTakhfif = tvTakhfif;
        this.tvTakhfifLable = tvTakhfifLable;
        this.tvTaxFact = tvTaxFact;
        this.tvTaxLabel = tvTaxLabel;
        this.tvTotalChekFact = tvTotalChekFact;
        this.tvTotalKolFact = tvTotalKolFact;
        this.tvTotalNaghdFact = tvTotalNaghdFact;
        this.tvTotalPardakhtFact = tvTotalPardakhtFact;
        this.tvTotalRizFact = tvTotalRizFact;
        // statusTV is declared as a TextView but receives btnSaveFact, which compiles because
        // Button extends TextView; text written to statusTV shows up on the save button.
        statusTV = btnSaveFact;
        personTV = edtSellFactForosh;
        dateTV = tvDateFactForosh;
        numberInput = cuseditSerialNumFact;
        noteFactInput = cusedtDesFact;
        lastFactAuto = edtForFactForosh;
        // From here the observer's names do not follow the layout: its discount views are the cash
        // count and total, and its riz views are the cheque count and total. A change on either
        // side must keep these pairs matched.
        perDiscountTV = tvCountCash;
        discountTV = tvTotalNaghdFact;
        perRizTV = tvCountChek;
        rizTV = tvTotalChekFact;
        sellerDiscountTV = tvTotalPardakhtFact;
        perComExt3TV = tvCountRizFact;
        comExt3TV = tvTotalRizFact;
        // totalTV is the tax view and subFactTV is the takhfif view. allInclusiveTV, countdownText
        // and tvAmuntBedehi all hold one TextView, so a write through any of the three names
        // changes the same text.
        totalTV = tvTaxFact;
        subFactTV = tvTakhfif;
        comExt2TV = tvSayerFact;
        commodityTV = tvTotalKolFact;
        allInclusiveTV = tvAmuntBedehi;
    }

    /**
     * Statement constructor: root is a plain View here, and every invoice field stays null.
     * Several arguments are stored under names that differ from their parameter names, such as
     * imgDropUp, lyrHetSettMob, moiImgOpen, tvShowSett and tvStatusProgress.
     */
    public FactorBinding(View root, Button btnShowPdfAndSett, CheckBox chkShowDesTrack, CheckBox chkShowRizFactRep,
            CheckBox chkShowMandehBeforeDate, Group grupTypeTheme, AppCompatImageView imgDecOrder, ImageView imgDropUp,
            AppCompatImageView imgIncOrder, CardView lyrDateRepMoi, ConstraintLayout lyrHetSettMob, LinearLayout lyrProgressMoein, Button moiBtnPdf,
            ConstraintLayout moiHeardateFact, ImageView moiImgClose, ImageView moiImgOpen, ImageView moiImgPrint, ImageView moiImgSharePdfRep,
            LinearLayout moiLyrMenuSendRep, PDFView moiPdfView, RadioGroup moiRgRepFactAllOrdate, TextView moiTvDateTo, RadioButton rbAllDateRep,
            RadioButton rbDateFromToRepRiz, RadioButton rbListCompleteFact, RadioButton rbListSimple, RadioButton rbTajmeeFact, RadioGroup rgDateWhat,
            RadioGroup rgFactorJust, RadioButton rizHesabFact, Spinner spnrOrientation, Spinner spnrSizeFont, Spinner spnrTheme, TextView tvDateFrom,
            TextView tvShowSett, TextView tvStatusProgress) {
        this.root = root;
        this.btnShowPdfAndSett = btnShowPdfAndSett;
        // Both chkShowDesTrack and checkBox hold the first CheckBox argument; the other two
        // checkboxes each have only one field.
        this.chkShowDesTrack = checkBox = chkShowDesTrack;
        this.chkShowRizFactRep = chkShowRizFactRep;
        this.chkShowMandehBeforeDate = chkShowMandehBeforeDate;
        this.grupTypeTheme = grupTypeTheme;
        this.imgDecOrder = imgDecOrder;
        // The settings views are stored under role names: imgDropUp as hideSettingsView,
        // moiImgOpen as optionView, tvShowSett as showSettingsView and lyrHetSettMob as
        // settingsPanel.
        this.hideSettingsView = imgDropUp;
        this.imgIncOrder = imgIncOrder;
        this.lyrDateRepMoi = lyrDateRepMoi;
        this.settingsPanel = lyrHetSettMob;
        this.progressLayout = lyrProgressMoein;
        this.btnPdf = moiBtnPdf;
        this.moiHeardateFact = moiHeardateFact;
        this.imgClose = moiImgClose;
        this.optionView = moiImgOpen;
        this.imgPrint = moiImgPrint;
        this.imgShare = moiImgSharePdfRep;
        this.lyrMenuSendRep = moiLyrMenuSendRep;
        this.pdfView = moiPdfView;
        this.rgAllOrDate = moiRgRepFactAllOrdate;
        // The to-date picker (DispatchHolder kind 0) shows the picked date through dateText.
        this.tvDateTo = dateText = moiTvDateTo;
        this.rbAllDateRep = rbAllDateRep;
        this.rbDateFromTo = rbDateFromToRepRiz;
        this.rbListCompleteFact = rbListCompleteFact;
        this.rbListSimple = rbListSimple;
        this.rbTajmeeFact = rbTajmeeFact;
        this.rgDateWhat = rgDateWhat;
        this.rgFactorJust = rgFactorJust;
        this.rizHesabFact = rizHesabFact;
        this.spnrOrientation = spnrOrientation;
        this.spnrSizeFont = spnrSizeFont;
        this.spnrTheme = spnrTheme;
        // Only the to-date view gets the dateText alias; tvDateFrom can be reached by its own name
        // alone.
        this.tvDateFrom = tvDateFrom;
        this.showSettingsView = tvShowSett;
        // progressText is set only here, so it stays null on an instance built by the invoice
        // constructor.
        this.progressText = tvStatusProgress;
    }

    /**
     * Returns the ConstraintLayout root for the invoice form and the plain View root for the
     * statement form.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
