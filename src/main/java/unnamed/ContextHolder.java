package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ContextHolder extends wt5 implements ViewModelFactory {
    public final Handle handle;
    /** The factory that makes the ViewModels when this holder is a screen's default factory. */
    public final ViewModelProvider.Factory factory;

    public ContextHolder(Handle handle) {
        super(null);
        // Rejects a null handle with NullPointerException before it is stored.
        handle.getClass();
        this.handle = handle;
        this.factory = null;
    }

    public ContextHolder(ViewModelProvider.Factory factory) {
        super(factory);
        this.handle = null;
        this.factory = factory;
    }

    /** Kotlin's Result check (rethrows the failure a resumed call delivers), under the name some suspend blocks call. */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Hilt's default view-model factory of a screen, under the name DateRangeFragment3 calls. */
    public static ContextHolder createFactory(Object screen, ViewModelProvider.Factory delegate) {
        return DefaultFactories.createFactory(screen, delegate);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return factory.create(modelClass);
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return factory.create(modelClass, extras);
    }
}
