/*
 * Static helper that reads which kind of authentication succeeded from a BiometricPrompt result.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricAuthUtil {
    public static int authenticationType(BiometricPrompt.AuthenticationResult result) {
        return result.getAuthenticationType();
    }
}
