/*
 * Hands out a coroutine scope for a ViewModel under six names, all going through
 * getViewModelScope. Each call builds a new ViewModelCoroutineScope, but its context is the
 * ViewModel's own viewModelScope context. Work launched through any of these names is therefore
 * cancelled when the ViewModel is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/** The viewModelScope extension of lifecycle-viewmodel-ktx, under the names the code calls. */
@SuppressWarnings("unchecked")
public final class ViewModelScopeKt {
    private ViewModelScopeKt() {}

    public static <T extends kotlinx.coroutines.CoroutineScope> T getViewModelScope(ViewModel viewModel) {
        // The cast to T is unchecked: a caller expecting a scope type that ViewModelCoroutineScope
        // does not implement fails with ClassCastException at its own call site.
        return (T) new ViewModelCoroutineScope(viewModel);
    }

    public static <T extends kotlinx.coroutines.CoroutineScope> T viewModelScope(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    public static <T extends kotlinx.coroutines.CoroutineScope> T scopeOf(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    public static <T extends kotlinx.coroutines.CoroutineScope> T getScope(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    public static <T extends kotlinx.coroutines.CoroutineScope> T scope(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }

    public static <T extends kotlinx.coroutines.CoroutineScope> T a(ViewModel viewModel) {
        return getViewModelScope(viewModel);
    }
}
