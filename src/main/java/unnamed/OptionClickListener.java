package unnamed;

import android.view.View;

import com.lorvanex.factor.ACR_Rep_Moi;

/** The account-statement report's open icon: shows the generated PDF in a viewer app. */
public final class OptionClickListener implements View.OnClickListener {
    public final ACR_Rep_Moi activity;

    public OptionClickListener(ACR_Rep_Moi activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Nothing is opened before a report file has been generated.
        if (activity.reportFile != null && activity.repositoryFile != null) {
            activity.repositoryFile.openPdf(activity, activity.reportFile.getAbsolutePath());
        }
    }
}
