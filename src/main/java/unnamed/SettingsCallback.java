package unnamed;

import android.net.Uri;

import com.lorvanex.factor.PdfFactorSettingsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The invoice PDF settings screen's observer of its view model's states, one kind per state:
 * 1 the signature was deleted (a Boolean), 5 the settings were loaded (fills the form), 7 the
 * signature image was stored (its Uri). The other states carry nothing this screen shows.
 */
public final class SettingsCallback implements Function1<Object, Unit> {
    public final PdfFactorSettingsActivity activity;
    public final byte kind;

    public SettingsCallback(PdfFactorSettingsActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        ActivitySettinPdfFacBinding binding = activity.binding;
        if (binding == null || value == null) {
            return Unit.INSTANCE;
        }
        switch (kind) {
            case 1:
                if ((Boolean) value) {
                    binding.signatureImage.setImageDrawable(null);
                }
                break;
            case 5:
                fillForm(binding, (PdfPrintSettings) value);
                break;
            case 7:
                // Cleared first so the same Uri with a new image is read again.
                binding.signatureImage.setImageURI(null);
                binding.signatureImage.setImageURI((Uri) value);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }

    /** The form from the settings, field for field as saveFactor stores them back. */
    private void fillForm(ActivitySettinPdfFacBinding binding, PdfPrintSettings settings) {
        activity.factorData = settings;
        binding.textTitle.setText(settings.titleText);
        binding.textName.setText(settings.namePersonForoshande);
        binding.textAddress.setText(settings.address);
        binding.textTel.setText(settings.tel);
        binding.textOnvanFroshande.setText(settings.onvanForoshande);
        binding.textOnvanKharidar.setText(settings.onvanKharidar);
        binding.textMobile.setText(settings.mobile);
        binding.textMeli.setText(settings.codeMeli);
        binding.textPostCode.setText(settings.codePosti);
        binding.textEghtesadi.setText(settings.codeEghtesadi);
        binding.textDesTitle.setText(settings.desTitle);
        binding.textSarbarg.setText(settings.sarbargText);
        binding.textPublicFactor.setText(settings.desPublicFactor);
        binding.textPishFactor.setText(settings.desPublicPishFactor);
        binding.checkMande.setChecked(settings.isShowMandeAzGhabl);
        // Type 4 (proforma) shows its own pair of description switches; every other type the factor pair.
        if (activity.factorType == 4) {
            binding.switchDes.setChecked(settings.isShowDesPishFact);
            binding.switchPublicDes.setChecked(settings.isShowDesPublicPishFact);
        } else {
            binding.switchDes.setChecked(settings.isShowDesFact);
            binding.switchPublicDes.setChecked(settings.isShowDesPublicFact);
        }
        binding.switchLogo.setChecked(settings.isShowLogo);
        binding.switchSignature.setChecked(settings.isShowMohrEmza);
        binding.switchCard.setChecked(settings.isShowHesabInfoCardBank);
        // The card row shows the card chosen in the card list.
        binding.cardSection.setText(settings.shomareCard == null ? "" : settings.shomareCard + " " + settings.namePersonCardBank);
        binding.switchSerial.setChecked(settings.isShowSerial);
        binding.checkDesPrivate.setChecked(settings.isShowDesPrivateFact);
        binding.checkPayRoz.setChecked(settings.isShowCodeMeliEghtesadi);
        binding.switchMande.setChecked(settings.isShowPayAndMande);
        binding.checkBoxForoshande.setChecked(settings.isShowBoxForoshande);
        binding.checkAmountHorof.setChecked(settings.isShowAmountHorof);
        binding.checkSetting.setChecked(settings.isShowSetting);
        binding.textStartSerial.setText(String.valueOf(settings.startNumSerial));
        binding.checkInitialized.setChecked(settings.isInitialized);
    }
}
