/*
 * Holds one lazily built Hilt component for an application, activity or fragment and hands it out
 * through generatedComponent and its many same-acting aliases. The component comes from the
 * InstanceFactory when one was given, otherwise from a Hilt activity or fragment manager kept in
 * source. Reads go through a volatile field with double-checked locking, so concurrent first calls
 * build it only once. The clearing methods only null that field, and the next read asks the same
 * supplier or source again.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Hilt's component managers for the application, an activity or a fragment: the component is
 * built once, on first use or when the screen is created, and forgotten when the screen is
 * destroyed. Activities and fragments get theirs from Hilt's own managers.
 */
public class ComponentManager implements GeneratedComponentManager<Object> {
    /**
     * When set, its create() builds the component and takes precedence over source.
     */
    private final InstanceFactory supplier;
    /**
     * Hilt's fragment manager from the start, or for an activity the manager made on the first
     * read; it is kept across clears, so later reads ask the same one.
     */
    private GeneratedComponentManager<?> source;
    private Activity activity;
    /**
     * Volatile so a thread that sees it non-null also sees the fully built component without
     * taking the lock.
     */
    private volatile Object component;

    public ComponentManager(InstanceFactory supplier) {
        this.supplier = supplier;
        this.source = null;
    }

    public ComponentManager(Activity activity) {
        this.supplier = null;
        this.source = null;
        this.activity = activity;
    }

    public ComponentManager(Fragment fragment) {
        this.supplier = null;
        this.source = new FragmentComponentManager(fragment);
    }

    /**
     * Both lookups delegate to Hilt's FragmentComponentManager.findActivity with the same
     * argument.
     */
    public static Context findActivity(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    public static Context unwrap(Context context) {
        return FragmentComponentManager.findActivity(context);
    }

    @Override
    public final Object generatedComponent() {
        // The field is read once into a local, so the fast path after the first build costs a
        // single volatile read.
        Object built = component;
        if (built == null) {
            synchronized (this) {
                // Rechecked under the lock because another thread may have built the component
                // while this one waited.
                built = component;
                if (built == null) {
                    // an activity's manager is made once the activity is attached (it reads the view-model store)
                    if (activity != null && source == null) source = new dagger.hilt.android.internal.managers.ActivityComponentManager(activity);
                    // The supplier wins when set; otherwise source, which each constructor or the
                    // line above leaves non-null.
                    built = supplier != null ? supplier.create() : source.generatedComponent();
                    // Stored only after it is fully built, so readers outside the lock never see a
                    // half-made value.
                    component = built;
                }
            }
        }
        return built;
    }

    /**
     * Each alias here only calls generatedComponent; after the first build they return the cached
     * component at once.
     */
    public final Object a() {
        return generatedComponent();
    }

    public final Object component() {
        return generatedComponent();
    }

    public final Object getGeneratedComponent() {
        return generatedComponent();
    }

    public final Object getDependencies() {
        return generatedComponent();
    }

    public final Object createComponent() {
        return generatedComponent();
    }

    /** Builds the component once the screen is created. */
    public final void d() {
        generatedComponent();
    }

    public final void initialize() {
        generatedComponent();
    }

    public final void inject() {
        generatedComponent();
    }

    public final void attach() {
        generatedComponent();
    }

    public final void ensureInjected() {
        generatedComponent();
    }

    public final void initState() {
        generatedComponent();
    }

    public final void initSavedState() {
        generatedComponent();
    }

    public final void initSavedStateHandleHolder() {
        generatedComponent();
    }

    public final void onCreated() {
        generatedComponent();
    }

    public final void onActivityCreated() {
        generatedComponent();
    }

    public final void prepare() {
        generatedComponent();
    }

    public final void init() {
        generatedComponent();
    }

    /** Forgets the component when the screen is destroyed. */
    public final void b() {
        // Only drops the reference; the next generatedComponent call asks the supplier or source
        // again, and the aliases below do the same.
        component = null;
    }

    public final void release() {
        component = null;
    }

    public final void clear() {
        component = null;
    }

    public final void clearState() {
        component = null;
    }

    public final void clearSavedState() {
        component = null;
    }

    public final void onDestroyed() {
        component = null;
    }

    public final void onActivityDestroyed() {
        component = null;
    }

    public final void destroy() {
        component = null;
    }

    public final void clearSavedStateHandleHolder() {
        component = null;
    }
}
