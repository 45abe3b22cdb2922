/*
 * Opens WhatsApp's launch screen when the support button is tapped, or shows the error string in a
 * short toast when no launch intent is found.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorvanex.R;

/** The support button: opens WhatsApp, where the user writes to support. */
public final class SupportClickListener implements View.OnClickListener {
    public final Activity activity;

    public SupportClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
        // A null intent means the package has no launchable activity here; the return keeps
        // startActivity from getting null.
        if (intent == null) {
            Toast.makeText(activity, R.string.error, Toast.LENGTH_SHORT).show();
            return;
        }
        activity.startActivity(intent);
    }
}
