package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lorvanex.transf.AcTransfer;

/** A screen's "choose" button: the restore screen picks the backup file to bring back. */
public final class SelectClickListener implements View.OnClickListener {
    public final Activity activity;

    public SelectClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity instanceof AcTransfer) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE);
            ((AcTransfer) activity).filePickerLauncher.launch(intent);
        } else {
            throw new UnsupportedOperationException("SelectClickListener of " + activity.getClass().getSimpleName());
        }
    }
}
