package unnamed;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/** What Hilt's view-model factory reads from a view-model component: the providers by view-model class name. */
public interface ScopeDisposable extends HiltViewModelFactory.ViewModelFactoriesEntryPoint {
}
