package unnamed;

import android.content.Context;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import com.lorvanex.R;

/** The app lock's biometric prompt. */
public final class PromptInfoFactory {
    private PromptInfoFactory() {
    }

    /** With deviceCredential the screen lock may stand in for the fingerprint; else the prompt has a cancel button. */
    public static BiometricPrompt.PromptInfo create(Context context, boolean deviceCredential) {
        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(context.getString(R.string.lock_title));
        if (deviceCredential) {
            builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK
                    | BiometricManager.Authenticators.DEVICE_CREDENTIAL);
        } else {
            builder.setNegativeButtonText(context.getString(R.string.cancel));
        }
        return builder.build();
    }
}
