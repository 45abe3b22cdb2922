package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvanex.bkp.CDRWer;
import com.lorvanex.sanad.SANDFSErch;
import com.lorvanex.sanad.SanadM;

/**
 * Injects a screen once its context is available: kind picks the screen (5 voucher search,
 * 6 voucher, 22 cloud backup). The flag is set first, so it runs once.
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final Object target;
    public final byte kind;

    public ContextAvailableListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        switch (kind) {
            case 5: {
                SANDFSErch activity = (SANDFSErch) target;
                if (!activity.initialized) {
                    activity.initialized = true;
                    activity.generatedComponent();
                }
                return;
            }
            case 6: {
                SanadM activity = (SanadM) target;
                if (!activity.isReady) {
                    activity.isReady = true;
                    activity.generatedComponent();
                    // Its injected intent holder (extIntentSanadMali), fresh, as MemberInjector fills the others.
                    activity.intentParams = new ExtIntentDefault();
                }
                return;
            }
            default: {
                CDRWer activity = (CDRWer) target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
            }
        }
    }
}
