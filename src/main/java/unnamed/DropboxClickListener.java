/*
 * On each click, launches a coroutine in the activity's scope that runs a DropboxDemoRunner built
 * from that activity; the listener keeps no state beyond the activity reference.
 */
package unnamed;

import android.view.View;

import com.lorvanex.dropbox.DropboxTestActivity;

public final class DropboxClickListener implements View.OnClickListener {
    public final DropboxTestActivity activity;

    public DropboxClickListener(DropboxTestActivity activity) {
        this.activity = activity;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        DropboxTestActivity activity = this.activity;
        // Each click starts a separate launch; the two nulls, the byte 4 and the trailing 3 are
        // passed through exactly as written.
        Coroutines.launch(activity.scope, null, null, new DropboxDemoRunner(activity, null, ((byte)4)), 3);
    }
}
