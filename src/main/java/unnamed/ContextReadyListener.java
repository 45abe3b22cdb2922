/*
 * Runs a screen's one-time component fetch when its activity's context arrives; the kind given
 * with the target at construction chooses the cast and the steps in onContextAvailable.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvanex.dropbox.DropboxTestActivity;
import com.lorvanex.full_rp.FactorReportActivity;
import com.lorvanex.full_rp.FullReportCheckActivity;
import com.lorvanex.pishf.Pishfact;

/**
 * Injects a screen once its context is available: kind picks the screen (2 Dropbox test,
 * 4 proforma, 5 cheque report, 6 factor report). The flag is set first, so it runs once.
 */
public final class ContextReadyListener implements OnContextAvailableListener {
    public final Object target;
    public final byte kind;

    public ContextReadyListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        // Any kind other than 2, 4 or 5 lands in the default branch, so its target must be a
        // FactorReportActivity; a target of another class than its kind expects throws
        // ClassCastException at the cast.
        switch (kind) {
            case 2: {
                DropboxTestActivity activity = (DropboxTestActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                return;
            }
            case 4: {
                Pishfact activity = (Pishfact) target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                    // Only the proforma screen gets more than the component fetch: a new
                    // FactorPresenter built with kind 6 becomes its factorIntentParams, after the
                    // component is fetched and only on this first run.
                    activity.factorIntentParams = new FactorPresenter((byte) 6);
                }
                return;
            }
            case 5: {
                FullReportCheckActivity activity = (FullReportCheckActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
                return;
            }
            default: {
                FactorReportActivity activity = (FactorReportActivity) target;
                if (!activity.injected) {
                    activity.injected = true;
                    activity.generatedComponent();
                }
            }
        }
    }
}
