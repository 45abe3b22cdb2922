package unnamed;

import androidx.lifecycle.ViewModel;

/** A view model's coroutine scope, under another helper name. */
public final class ViewModelKt {
    private ViewModelKt() {
    }

    public static <T extends kotlinx.coroutines.CoroutineScope> T getViewModelScope(ViewModel viewModel) {
        return ViewModelScopeKt.getViewModelScope(viewModel);
    }
}
