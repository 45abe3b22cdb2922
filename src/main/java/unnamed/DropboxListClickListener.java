package unnamed;

import android.view.View;

import com.lorvanex.dropbox.DropboxTestActivity;

/** The Dropbox test screen's button that lists the root folder (DropboxDemoRunner kind 0). */
public final class DropboxListClickListener implements View.OnClickListener {
    public final DropboxTestActivity activity;

    public DropboxListClickListener(DropboxTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Coroutines.launch(activity.scope, null, null, new DropboxDemoRunner(activity, null, (byte) 0), 3);
    }
}
