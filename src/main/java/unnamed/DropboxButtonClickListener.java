/*
 * Handles a button tap by launching, in the activity's own coroutine scope, a DropboxDemoRunner
 * built with that activity; the tapped view is not used.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import com.lorvanex.dropbox.DropboxTestActivity;

public final class DropboxButtonClickListener implements View.OnClickListener {

  public final DropboxTestActivity activity;

  public DropboxButtonClickListener(DropboxTestActivity activity) {
    super();
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    CoroutineScope scope = this.activity.scope;

    Coroutines.launch(scope, null, null, new DropboxDemoRunner(this.activity, null, (byte) 2), 3);
  }

}
