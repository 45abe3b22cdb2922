package unnamed;

import com.lorvanex.factor.PdfFactorSettingsActivity;

/** The invoice PDF settings screen's receiver of the stamp image that its crop fragment stores as file_mohr. */
public final class MohrCallback implements ImageFragmentCallback {
    public final PdfFactorSettingsActivity owner;

    public MohrCallback(PdfFactorSettingsActivity owner) {
        this.owner = owner;
    }
}
