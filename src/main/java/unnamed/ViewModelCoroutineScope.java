package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.CoroutineContext;

/** A ViewModel's own coroutine scope (cancelled when the ViewModel is cleared), under every name the code gives it. */
public final class ViewModelCoroutineScope implements WorkScope, JobScope, ViewModelScopeHandle, CoroutineScopeRef, TaskScope {
    private final CoroutineContext context;

    public ViewModelCoroutineScope(ViewModel viewModel) {
        this.context = ViewModelKt.getViewModelScope(viewModel).getCoroutineContext();
    }

    @Override
    public CoroutineContext getCoroutineContext() {
        return context;
    }
}
