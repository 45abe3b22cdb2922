package unnamed;

import android.view.View;

import com.lorvanex.dropbox.DropboxTestActivity;

/** The Dropbox test screen's button that deletes the test file (DropboxDemoRunner kind 3). */
public final class DropboxDeleteClickListener implements View.OnClickListener {
    public final DropboxTestActivity activity;

    public DropboxDeleteClickListener(DropboxTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Coroutines.launch(activity.scope, null, null, new DropboxDemoRunner(activity, null, (byte) 3), 3);
    }
}
