package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvanex.naghd.XTRac;

/**
 * The transfer screen's one-time injection (kind 8), run when its context becomes available: the
 * flag is set first, then the component is fetched; the screen takes no fields from it.
 */
public final class ContextListener implements OnContextAvailableListener {
    public final XTRac activity;
    public final byte kind;

    public ContextListener(XTRac activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.started) {
            activity.started = true;
            activity.generatedComponent().getClass();
        }
    }
}
