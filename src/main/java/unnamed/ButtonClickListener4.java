package unnamed;

import android.view.View;

import com.lorvanex.factor.PdfFactorSettingsActivity;

/** The invoice PDF settings screen's delete button: the invoice mark's date is cleared (0) and the notice shows it as deleted. */
public final class ButtonClickListener4 implements View.OnClickListener {
    public final PdfFactorSettingsActivity activity;

    public ButtonClickListener4(PdfFactorSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PdfPrintSettings settings = activity.factorData;
        if (settings != null) settings.setDateMarkFactor(0L);
        activity.showDeletedDate(0L);
    }
}
