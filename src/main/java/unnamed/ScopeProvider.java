/*
 * Static helpers that return the view model's viewModelScope under five different names. Callers
 * using any of these names share the one scope that is tied to the view model.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

/** A ViewModel's own coroutine scope (viewModelScope), under another holder's names. */
public final class ScopeProvider {
    /**
     * Private, so the class is used only through its static methods.
     */
    private ScopeProvider() {
    }

    public static <T extends kotlinx.coroutines.CoroutineScope> T scopeOf(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }

    public static <T extends kotlinx.coroutines.CoroutineScope> T getViewModelScope(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }

    public static <T extends kotlinx.coroutines.CoroutineScope> T viewModelScope(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }

    public static <T extends kotlinx.coroutines.CoroutineScope> T forViewModel(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }

    public static <T extends kotlinx.coroutines.CoroutineScope> T a(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }
}
