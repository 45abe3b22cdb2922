package unnamed;

import android.view.View;
import com.lorvanex.factor.PdfFactorActivity;

/** The invoice PDF screen's thermal button: opens thermal printing for a sales invoice. */
public final class ThermalClickListener implements View.OnClickListener {
    public final PdfFactorActivity activity;

    public ThermalClickListener(PdfFactorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openThermalOrWarning();
    }
}
