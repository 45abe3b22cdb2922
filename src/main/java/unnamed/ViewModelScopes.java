/*
 * Gives four more names for a ViewModel's coroutine scope. Each forwards to
 * ViewModelScopeKt.getViewModelScope, so all share the ViewModel's viewModelScope context.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/** The viewModelScope extension, under the other names the code calls it by. */
public final class ViewModelScopes {
    private ViewModelScopes() {}

    public static <T extends kotlinx.coroutines.CoroutineScope> T scopeOf(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }

    public static <T extends kotlinx.coroutines.CoroutineScope> T of(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }

    public static <T extends kotlinx.coroutines.CoroutineScope> T viewModelScope(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }

    /**
     * Each call returns a fresh wrapper, so two calls are not the same object. Both still share
     * the one context and end together when the ViewModel is cleared.
     */
    public static <T extends kotlinx.coroutines.CoroutineScope> T get(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }
}
