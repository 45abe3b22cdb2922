package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.lorvanex.personal.D36SR;

/** Builds the person list's component once its context is there (kind 0, the only kind made). */
public final class ContextAvailableInjector implements OnContextAvailableListener {
    public final D36SR activity;
    public final byte kind;

    public ContextAvailableInjector(D36SR activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (!activity.injected) {
            activity.injected = true;
            activity.generatedComponent();
        }
    }
}
