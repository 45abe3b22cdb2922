/*
 * Forwards launcher operations to an ActivityResultLauncher held in a shared AtomicReference, so
 * this object can be handed out before the real launcher exists. launch, a and accept read the
 * reference on each call. unregister clears the reference atomically, so a second unregister finds
 * null and does nothing.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver extends ActivityResultLauncher {
    public final AtomicReference target;

    public ForwardingObserver(AtomicReference atomicReference) {
        this.target = atomicReference;
    }

    final public void a(Object obj) {
        launch(obj, null);
    }

    public final void accept(Object obj) {
        launch(obj, null);
    }

    @Override
    public void launch(Object obj, ActivityOptionsCompat options) {
        ActivityResultLauncher delegate = (ActivityResultLauncher) target.get();
        if (delegate != null) {
            delegate.launch(obj, options);
        } else {
            // With no delegate set yet, the launch is not forwarded and an illegal-state report is
            // made instead.
            Logger3.illegalState("Operation cannot be started before fragment is in created state");
        }
    }

    @Override
    public void unregister() {
        // getAndSet(null) takes and clears the delegate in one step, so only one caller can
        // unregister it.
        ActivityResultLauncher delegate = (ActivityResultLauncher) target.getAndSet(null);
        if (delegate != null) delegate.unregister();
    }

    @Override
    public ActivityResultContract getContract() {
        return ((ActivityResultLauncher) target.get()).getContract();
    }
}
