package unnamed;

import com.lorvanex.factor.PdfFactorSettingsActivity;

/** The invoice PDF settings screen's receiver of the logo image that its crop fragment stores as file_logo. */
public final class LogoCallback implements ImageFragmentCallback {
    public final PdfFactorSettingsActivity owner;

    public LogoCallback(PdfFactorSettingsActivity owner) {
        this.owner = owner;
    }
}
