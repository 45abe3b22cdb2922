package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** The lifecycle scope of an owner (a fragment, an activity): its jobs end when the owner is destroyed. */
public final class LifecycleScopes {
    private LifecycleScopes() {
    }

    public static LifecycleTaskScope scopeOf(LifecycleOwner owner) {
        return new LifecycleTaskScope(LifecycleUtils.getLifecycleScope(owner));
    }
}
