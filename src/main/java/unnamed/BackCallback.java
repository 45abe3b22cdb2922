package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import com.lorvanex.ActBioMetric;

/**
 * Back on a screen: the lock screen stays locked and the app is left, any other screen closes.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final ComponentActivity owner;
    public final byte kind;

    public BackCallback(ComponentActivity owner, byte kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (owner instanceof ActBioMetric) {
            ((ActBioMetric) owner).exitLock();
            owner.finishAffinity();
        } else {
            owner.finish();
        }
    }
}
