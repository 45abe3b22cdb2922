/*
 * Receives biometric prompt results and reports them in a status text view, which the shared
 * helper styles. An error shows the "use PIN" string above the platform's error message, styled as
 * information for three listed codes and as an error for all others. A rejected attempt shows the
 * failure string in error style. Success asks the activity to leave its lock screen.
 */
package unnamed;

import android.widget.TextView;

import androidx.biometric.BiometricPrompt;

import com.lorvanex.ActBioMetric;
import com.lorvanex.R;

public final class BioMetricAuthCallback extends BiometricPrompt.AuthenticationCallback
{
    public final MultiHolder helper;
    public final ActBioMetric activity;
    public final TextView statusView;

    public BioMetricAuthCallback(ActBioMetric activity, MultiHolder helper, TextView statusView)
    {
        this.activity = activity;
        this.helper = helper;
        this.statusView = statusView;
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString)
    {
        BadgeColors type;
        switch (errorCode)
        {
            // these codes are shown as information, all others as errors
            case 5:
            case 10:
            case 13:
                type = BadgeColors.INFO;
                break;
            default:
                type = BadgeColors.ERROR;
                break;
        }
        helper.styleView(statusView, type);
        // The newline puts the platform's message on its own line below the PIN hint.
        statusView.setText(activity.getString(R.string.lock_use_pin) + "\n" + errString);
    }

    @Override
    public void onAuthenticationFailed()
    {
        helper.styleView(statusView, BadgeColors.ERROR);
        statusView.setText(R.string.lock_bio_failed);
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult st)
    {
        int defBtn = ActBioMetric.DEFAULT_VALUE;
        activity.exitLock();
    }
}
