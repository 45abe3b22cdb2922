/*
 * Routes edit and refresh callbacks to a RizFactActivity. An edit change clears the input and
 * refreshes the list, and it resets the filter only on request. A refresh starts a background load
 * through the activity's view model.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import com.lorvanex.factor.RizFactActivity;

public final class ActionCallbacks implements Refreshable, EditCallback {
    public final RizFactActivity fragment;

    public ActionCallbacks(RizFactActivity fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onEditChanged(boolean clearFilter) {
        int defaultValue = RizFactActivity.DEFAULT_VALUE;
        RizFactActivity activity = this.fragment;
        activity.clearInput();
        activity.refreshList();
        // The filter is reset to the empty string only when clearFilter is true; otherwise the
        // current filter stays.
        if (clearFilter) {
            activity.setFilter("");
        }

    }

    @Override
    public final void refresh() {
        int defaultValue = RizFactActivity.DEFAULT_VALUE;
        FactorViewModel2 viewModel = this.fragment.getViewModel();
        CoroutineScope scope = ViewModelScopeKt.getViewModelScope(viewModel);
        DefaultDispatcherImpl dispatcher = m91.a;
        // Launches the DataLoaderCoroutine on the IO dispatcher inside the view model's scope, not
        // on the calling thread.
        Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new DataLoaderCoroutine(viewModel, null, (byte) 15), 2);
    }
}
