/*
 * Fans lifecycle start, stop and destroy events out to a set of LifecycleCallback observers. The
 * constructor registers the registry with the given lifecycle, so events arrive from then on; each
 * event calls the matching method on every observer, and destroy also unregisters the registry
 * from the owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

public final class LifecycleObserverRegistry implements ObserverRegistry, LifecycleAware {
    public final LifecycleOwner2 lifecycle;
    public final HashSet observers = new HashSet();

    public LifecycleObserverRegistry(LifecycleOwner2 lifecycle) {
        this.lifecycle = lifecycle;
        lifecycle.register(this);
    }

    @Override
    public void addObserver(LifecycleCallback observer) {
        // The HashSet ignores a duplicate add, yet the state replay below still runs; STARTED and
        // RESUMED give onStart, while INITIALIZED and CREATED give onStop.
        this.observers.add(observer);
        // bring the new observer up to the current state
        if (lifecycle.currentState == Lifecycle.State.DESTROYED)
            observer.onDestroy();
        else if (lifecycle.currentState.compareTo(Lifecycle.State.STARTED) >= 0) {
            observer.onStart();
        } else
            observer.onStop();
    }

    @Override
    public void removeObserver(LifecycleCallback observer) {
        this.observers.remove(observer);
    }

    @OnLifecycle(LifecycleEvent.ON_DESTROY)
    public void onDestroy(LifecycleOwnerScope owner) {
        Iterator iterator = ((ArrayList) Coroutines.snapshot(this.observers)).iterator();

        while (iterator.hasNext())
            ((LifecycleCallback) iterator.next()).onDestroy();

        // Notifying runs before unregistering; removeObserver, by contrast, sends the removed
        // observer no callback.
        owner.getLifecycle().unregister(this);
    }

    @OnLifecycle(LifecycleEvent.ON_START)
    public void onStart(LifecycleOwnerScope owner) {
        Iterator iterator = ((ArrayList) Coroutines.snapshot(this.observers)).iterator();

        while (iterator.hasNext())
            ((LifecycleCallback) iterator.next()).onStart();

    }

    @OnLifecycle(LifecycleEvent.ON_STOP)
    public void onStop(LifecycleOwnerScope owner) {
        Iterator iterator = ((ArrayList) Coroutines.snapshot(this.observers)).iterator();

        while (iterator.hasNext())
            ((LifecycleCallback) iterator.next()).onStop();

    }
}
