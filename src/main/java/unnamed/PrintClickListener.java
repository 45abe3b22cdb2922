package unnamed;

import android.view.View;

import com.lorvanex.full_rp.TopicExportActivity;

/** The topic report's print button: sends the report's PDF to the system print service. */
public final class PrintClickListener implements View.OnClickListener {
    public final TopicExportActivity activity;

    public PrintClickListener(TopicExportActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.repositoryFile.printFile(activity, activity.fileName, "application/pdf");
    }
}
