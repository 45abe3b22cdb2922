package unnamed;

import android.view.View;

import com.lorvanex.dropbox.DropboxTestActivity;

/** The Dropbox test screen's button that uploads a small text file (DropboxDemoRunner kind 1). */
public final class DropboxUploadClickListener implements View.OnClickListener {
    public final DropboxTestActivity activity;

    public DropboxUploadClickListener(DropboxTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Coroutines.launch(activity.scope, null, null, new DropboxDemoRunner(activity, null, (byte) 1), 3);
    }
}
