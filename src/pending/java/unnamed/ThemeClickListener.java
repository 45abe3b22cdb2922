package unnamed;

import android.view.View;
import com.lorvanex.factor.PdfFactorActivity;

/** The invoice PDF screen's "edit theme" text: opens the print layout settings, as its settings icon does. */
public final class ThemeClickListener implements View.OnClickListener {
    public final PdfFactorActivity activity;

    public ThemeClickListener(PdfFactorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onClick(activity.binding.settingsImage);
    }
}
