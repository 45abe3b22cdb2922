/*
 * Each constructor registers one lifecycle observer on the fragment. On ON_DESTROY the observer
 * clears the fragment and both inflaters, so getFragment throws from then on. getSystemService
 * handles the layout-inflater request itself and forwards every other name to the base context.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/**
 * Hilt's context for a fragment's views: it hands out a layout inflater bound to itself and lets
 * go of the fragment once the fragment is destroyed.
 */
public class FragmentContextWrapper extends ContextWrapper {
    private Fragment fragment;
    private LayoutInflater baseInflater;
    private LayoutInflater inflater;
    private final LifecycleEventObserver observer = (source, event) -> {
        if (event == Lifecycle.Event.ON_DESTROY) {
            fragment = null;
            baseInflater = null;
            inflater = null;
        }
    };

    public FragmentContextWrapper(Context base, Fragment fragment) {
        super(java.util.Objects.requireNonNull(base));
        this.fragment = java.util.Objects.requireNonNull(fragment);
        fragment.getLifecycle().addObserver(observer);
    }

    public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
        // The base context is the given inflater's own context. That inflater is kept so it can be
        // cloned later instead of being fetched from the base context.
        super(java.util.Objects.requireNonNull(baseInflater.getContext()));
        this.baseInflater = baseInflater;
        this.fragment = java.util.Objects.requireNonNull(fragment);
        fragment.getLifecycle().addObserver(observer);
    }

    public final Fragment getFragment() {
        if (fragment == null) throw new NullPointerException("The fragment has already been destroyed.");
        return fragment;
    }

    @Override
    public Object getSystemService(String name) {
        if (!LAYOUT_INFLATER_SERVICE.equals(name)) return getBaseContext().getSystemService(name);
        // The inflater is cloned once and then cached. cloneInContext(this) makes views inflated
        // through it see this wrapper as their context. After ON_DESTROY both fields are null, so
        // the next request fetches and clones a fresh inflater.
        if (inflater == null) {
            if (baseInflater == null) {
                baseInflater = (LayoutInflater) getBaseContext().getSystemService(LAYOUT_INFLATER_SERVICE);
            }
            inflater = baseInflater.cloneInContext(this);
        }
        return inflater;
    }
}
