/*
 * Holds the singleton component and one retained lifecycle, and hands out fresh builders: one for
 * the activity component and one for each view model's component. Both builders pass the singleton
 * component and this instance on, so the components they build share what this one holds. Each
 * build checks its required input and throws if it was never set.
 */
package unnamed;

import android.app.Activity;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * The activity-retained component: it outlives configuration changes of one activity, builds that
 * activity's components and the view-model components of its view models.
 */
public final class AppScheduler implements ActivityRetainedComponent, GeneratedComponent,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    public final AppComponent appComponent;
    /**
     * One per instance, so every caller of getActivityRetainedLifecycle gets the same lifecycle
     * for as long as this component lives.
     */
    private final RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();

    public AppScheduler(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return lifecycle;
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder() {
            private Activity activity;

            @Override
            public ActivityComponentBuilder activity(Activity activity) {
                // A null activity fails here, at the setter, rather than at build.
                this.activity = Preconditions.checkNotNull(activity);
                return this;
            }

            @Override
            public ActivityComponent build() {
                // Calling build without a prior activity call throws; the activity itself is not
                // passed to the new component.
                Preconditions.checkBuilderRequirement(activity, Activity.class);
                return new ActivityComponentImpl(appComponent, AppScheduler.this);
            }
        };
    }

    /** Builds the component of one view model, from its saved state. */
    public ViewModelComponentBuilder viewModelComponentBuilder() {
        return new ViewModelComponentBuilder() {
            private SavedStateHandle handle;

            @Override
            public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
                this.handle = Preconditions.checkNotNull(handle);
                return this;
            }

            @Override
            public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
                // Only null-checked; the lifecycle is not kept.
                Preconditions.checkNotNull(lifecycle);
                return this;
            }

            @Override
            public ViewModelComponent build() {
                // The saved-state handle is required: build throws when savedStateHandle was not
                // called first.
                Preconditions.checkBuilderRequirement(handle, SavedStateHandle.class);
                // Each build gives a new component over the given handle.
                return new ScopeComponent(appComponent, AppScheduler.this, handle);
            }
        };
    }
}
