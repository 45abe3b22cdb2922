package unnamed;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

/**
 * The app's activity base. The screens override the default ViewModel factory under one of
 * several names: the framework's call runs down this chain of names, so whichever one a screen
 * overrides wraps the framework's factory.
 */
public abstract class BaseActivity extends zh implements InjectionTarget {
    /** Which screen family built this activity through the numbered constructor. */
    public final byte kind;

    public BaseActivity() {
        this.kind = 0;
    }

    public BaseActivity(byte kind) {
        this.kind = kind;
    }

    @Override
    public ViewModelFactory getDefaultViewModelProviderFactory() {
        return viewModelFactory();
    }

    public ViewModelFactory viewModelFactory() {
        return getDefaultFactory();
    }

    public ViewModelFactory getDefaultFactory() {
        return getViewModelFactory();
    }

    public ViewModelFactory getViewModelFactory() {
        return getContextHolder();
    }

    public ViewModelFactory getContextHolder() {
        return getDefaultCreationExtras();
    }

    public ViewModelFactory getDefaultCreationExtras() {
        return wrapContext();
    }

    public ViewModelFactory wrapContext() {
        return getDefaultViewModelFactory();
    }

    public ViewModelFactory getDefaultViewModelFactory() {
        return getCallbacks();
    }

    public ViewModelFactory getCallbacks() {
        return b();
    }

    /** Hilt's activity factory over the framework's for a screen that holds a component: its injected view models come from it. */
    public ContextHolder b() {
        if (componentOf(this) != null) return ResultUtils.wrapFactory(this, super.b());
        return new ContextHolder(super.b());
    }

    /**
     * The activity component of a screen that holds one (a GeneratedComponentManager), else null:
     * the one check by which screens (b()) and their fragments (BaseFragment) get Hilt's view-model factory.
     */
    public static ActivityComponentImpl componentOf(android.app.Activity screen) {
        if (!(screen instanceof dagger.hilt.internal.GeneratedComponentManager)) return null;
        Object component = ((dagger.hilt.internal.GeneratedComponentManager<?>) screen).generatedComponent();
        return component instanceof ActivityComponentImpl ? (ActivityComponentImpl) component : null;
    }

    /** The support fragment manager, under the name the screens use. */
    public final androidx.fragment.app.FragmentManager fragmentManager() {
        return getSupportFragmentManager();
    }

    public final void addContextAvailableListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final void addContextReadyListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final void addInitializer(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final void registerContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public final void registerInjector(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    /** registerForActivityResult with the callback first, as the screens call it. */
    public final <I, O> ResultLauncher<I> registerForActivityResult(ActivityResultCallback<O> callback,
            ActivityResultContract<I, O> contract) {
        return new ResultLauncher<>(registerForActivityResult(contract, callback));
    }

    public final <I, O> ResultLauncher<I> registerLauncher(ActivityResultCallback<O> callback, ActivityResultContract<I, O> contract) {
        return registerForActivityResult(callback, contract);
    }

    public final <I, O> ResultLauncher<I> registerForResult(ActivityResultCallback<O> callback,
            ActivityResultContract<I, O> contract) {
        return registerForActivityResult(callback, contract);
    }

    /** The activity's back-press dispatcher, under the name its screens use. */
    public final BackDispatcher getBackDispatcher() {
        return h();
    }
}
