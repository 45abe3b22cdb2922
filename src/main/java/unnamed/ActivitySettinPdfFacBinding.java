/*
 * Holds the views of the invoice PDF settings screen: the seller's text fields, the switches and
 * check boxes that choose what the invoice shows, and the buttons for saving, deleting and the
 * signature. The constructor stores each view it is given and looks up one more, the signature
 * picture, inside the root. getRoot returns that root.
 */
package unnamed;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.lorvanex.uncat.CusEditText;

/** View binding of the invoice PDF settings screen (activity_settin_pdf_fac). */
public final class ActivitySettinPdfFacBinding implements ViewBinding {
    /**
     * The root is itself a LinearLayout, like the seller and more-details sections.
     */
    public final LinearLayout root, sellerSection, moreDetails;
    public final MaterialButton btnAddSignature, btnSave, btnDelete;
    /**
     * layoutDeleted is a card view rather than a layout class, so it takes MaterialCardView's API.
     */
    public final MaterialCardView cardThemeSettings, layoutDeleted;
    public final MaterialSwitch switchLogo, switchCard, switchDes, switchSerial, switchSignature;
    /**
     * switchMande and switchPublicDes are CheckBox fields, not MaterialSwitch, so they use
     * CheckBox's API despite their names.
     */
    public final CheckBox checkMande, switchMande, checkPayRoz, switchPublicDes, checkDesPrivate, checkBoxForoshande, checkSetting, checkAmountHorof, checkInitialized;
    public final CusEditText textAddress, textEghtesadi, textPublicFactor, textPishFactor, textDesTitle, textSarbarg, textMeli, textMobile, textName, textStartSerial, textOnvanFroshande, textOnvanKharidar, textPostCode, textTel, textTitle;
    /**
     * btnSettings and btnHelp are image views rather than Button instances, and btnOpenSettings is
     * a plain ImageView.
     */
    public final AppCompatImageView btnSettings, btnHelp;
    public final ImageView btnOpenSettings;
    /** The saved signature's picture (img_siante_setting). */
    public final ImageView signatureImage;
    /** The parts the switches hide: lyr_sho_logo, lyr_sho_snature_, lyr_show_desf (the description's), lyr_show_serial (the invoice number's). */
    public final ConstraintLayout logoSection, signatureSection, previewSection, titleSection;
    /**
     * btnRating is a TextView, not a button.
     */
    public final TextView cardSection, textDeletedDate, defaultText, btnRating, tvSetOPdf3, tvShowMore;

    /**
     * The parameters run in a different order from the field declarations: checkMande and
     * switchMande come between switchDes and switchSerial, and the CusEditText fields form a run
     * of fifteen. Callers must follow this list, because adjacent arguments of one type can be
     * swapped without a compile error.
     */
    public ActivitySettinPdfFacBinding(LinearLayout root, MaterialButton btnAddSignature, MaterialButton btnSave, MaterialButton btnDelete, MaterialCardView cardThemeSettings, MaterialSwitch switchLogo, MaterialSwitch switchCard, MaterialSwitch switchDes, CheckBox checkMande, CheckBox switchMande, MaterialSwitch switchSerial, CheckBox checkPayRoz, CheckBox switchPublicDes, CheckBox checkDesPrivate, CheckBox checkBoxForoshande, CheckBox checkSetting, CheckBox checkAmountHorof, CheckBox checkInitialized, MaterialSwitch switchSignature, CusEditText textAddress, CusEditText textEghtesadi, CusEditText textPublicFactor, CusEditText textPishFactor, CusEditText textDesTitle, CusEditText textSarbarg, CusEditText textMeli, CusEditText textMobile, CusEditText textName, CusEditText textStartSerial, CusEditText textOnvanFroshande, CusEditText textOnvanKharidar, CusEditText textPostCode, CusEditText textTel, CusEditText textTitle, AppCompatImageView btnSettings, AppCompatImageView btnHelp, ImageView btnOpenSettings, MaterialCardView layoutDeleted, LinearLayout sellerSection, ConstraintLayout logoSection, ConstraintLayout signatureSection, ConstraintLayout previewSection, ConstraintLayout titleSection, LinearLayout moreDetails, TextView cardSection, TextView textDeletedDate, TextView defaultText, TextView btnRating, TextView tvSetOPdf3, TextView tvShowMore) {
        this.root = root;
        this.btnAddSignature = btnAddSignature;
        this.btnSave = btnSave;
        this.btnDelete = btnDelete;
        this.cardThemeSettings = cardThemeSettings;
        this.switchLogo = switchLogo;
        this.switchCard = switchCard;
        this.switchDes = switchDes;
        this.checkMande = checkMande;
        this.switchMande = switchMande;
        this.switchSerial = switchSerial;
        this.checkPayRoz = checkPayRoz;
        this.switchPublicDes = switchPublicDes;
        this.checkDesPrivate = checkDesPrivate;
        this.checkBoxForoshande = checkBoxForoshande;
        this.checkSetting = checkSetting;
        this.checkAmountHorof = checkAmountHorof;
        this.checkInitialized = checkInitialized;
        this.switchSignature = switchSignature;
        this.textAddress = textAddress;
        this.textEghtesadi = textEghtesadi;
        this.textPublicFactor = textPublicFactor;
        this.textPishFactor = textPishFactor;
        this.textDesTitle = textDesTitle;
        this.textSarbarg = textSarbarg;
        this.textMeli = textMeli;
        this.textMobile = textMobile;
        this.textName = textName;
        this.textStartSerial = textStartSerial;
        this.textOnvanFroshande = textOnvanFroshande;
        this.textOnvanKharidar = textOnvanKharidar;
        this.textPostCode = textPostCode;
        this.textTel = textTel;
        this.textTitle = textTitle;
        this.btnSettings = btnSettings;
        this.btnHelp = btnHelp;
        this.btnOpenSettings = btnOpenSettings;
        this.layoutDeleted = layoutDeleted;
        this.sellerSection = sellerSection;
        this.logoSection = logoSection;
        this.signatureSection = signatureSection;
        this.previewSection = previewSection;
        this.titleSection = titleSection;
        this.moreDetails = moreDetails;
        this.cardSection = cardSection;
        this.textDeletedDate = textDeletedDate;
        this.defaultText = defaultText;
        this.btnRating = btnRating;
        this.tvSetOPdf3 = tvSetOPdf3;
        this.tvShowMore = tvShowMore;
        // This is the only field not passed in. It is searched for by id in root's view tree, so
        // it is null when the inflated layout lacks img_siante_setting, and a null root makes this
        // line throw. It reads the parameter, not the field, so its place after the other
        // assignments does not matter.
        this.signatureImage = root.findViewById(com.lorvanex.R.id.img_siante_setting);
    }

    @Override
    public View getRoot() {
        // Returns the LinearLayout passed as root.
        return root;
    }
}
