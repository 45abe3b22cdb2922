/*
 * Handles a tap by clearing the message view, then running a DispatchRunnable of kind 1 against
 * the activity.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lorvanex.ActBioMetric;

/** The fingerprint button: clears the status line and shows the biometric prompt again. */
public final class BiometricLoginClickListener implements View.OnClickListener {
    public final ActBioMetric activity;
    public final MultiHolder holder;
    public final TextView message;

    public BiometricLoginClickListener(ActBioMetric activity, MultiHolder holder, TextView message) {
        this.activity = activity;
        this.holder = holder;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        // Cleared before the runnable starts, so an earlier status line is gone when the prompt
        // returns.
        message.setText("");
        new DispatchRunnable(activity, (byte) 1).run();
    }
}
