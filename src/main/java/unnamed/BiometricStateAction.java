/*
 * Runs one of five app-lock actions on its AppLockDialog owner, chosen by the mode byte fixed at
 * construction. Each call to e() returns gg5.a. Most modes move the dialog to a named screen
 * through setMode. The biometric mode may instead leave the screen as it is and write a status
 * message when the device cannot authenticate.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import androidx.biometric.BiometricManager;

import com.lorvanex.R;

public final class BiometricStateAction implements s72 {
    public final byte mode;
    public final AppLockDialog owner;
    public BiometricStateAction(AppLockDialog owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }
    @Override
    public final Object e() {
        byte mode = this.mode;
        Object unit = gg5.a;
        AppLockDialog owner = this.owner;
        // Modes 0 to 3 have their own branches, and every other value opens the "manage" screen.
        switch (mode) {
            case 0:
                PinStore pinStore = owner.pinStore;
                if (pinStore == null) {
                    // If nm2.Q returns, the following throw null still raises a
                    // NullPointerException, so a missing store always stops the action.
                    nm2.Q("store");
                    throw null;
                }
                // An existing PIN leads to the "change" screen and no PIN leads to "setup".
                owner.setMode(pinStore.hasPin() ? "change" : "setup");
                return unit;
            case 1:
                PinStore pinStore2 = owner.pinStore;
                if (pinStore2 == null) {
                    nm2.Q("store");
                    throw null;
                }
                // Enabled biometrics offer "bio_off". Otherwise "bio_on" is chosen only when
                // canAuthenticate returns 0 (success), and any other status keeps the current mode
                // and shows a message.
                if (pinStore2.isBiometricEnabled()) {
                    owner.setMode("bio_off");
                } else if (BiometricManager.from(owner.W()).canAuthenticate() == 0) {
                    owner.setMode("bio_on");
                } else {
                    TextView textView = owner.messageView;
                    if (textView == null) {
                        nm2.Q("message");
                        throw null;
                    }
                    Context context = owner.W();
                    // canAuthenticate is queried a second time here, so the message reflects the
                    // status at this moment.
                    int status = BiometricManager.from(context).canAuthenticate();
                    // Status 11 (none enrolled) picks lock_bio_enroll, 12 (no hardware) picks
                    // lock_bio_no_hardware, and any other non-zero status picks
                    // lock_bio_unavailable.
                    String string = context.getString(status != 11 ? status != 12 ? R.string.lock_bio_unavailable : R.string.lock_bio_no_hardware : R.string.lock_bio_enroll);
                    string.getClass();
                    textView.setText(string);
                }
                return unit;
            case 2:
                owner.setMode("disable");
                return unit;
            case 3:
                // Skipped while the dialog is busy or a biometric prompt is running.
                if (!owner.busy && !owner.bioAuthInProgress) {
                    owner.b0(false, false);
                }
                return unit;
            default:
                owner.setMode("manage");
                return unit;
        }
    }
}
