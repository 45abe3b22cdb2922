package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/** An activity's OnBackPressedDispatcher as the screens call it: a(callback, owner) adds the callback. */
public final class BackDispatcher {
    private final OnBackPressedDispatcher dispatcher;

    public BackDispatcher(OnBackPressedDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void a(OnBackPressedCallback callback, LifecycleOwner owner) {
        dispatcher.addCallback(owner, callback);
    }

    /** The same under its other name: addCallback(callback, owner). */
    public void addCallback(OnBackPressedCallback callback, LifecycleOwner owner) {
        a(callback, owner);
    }
}
