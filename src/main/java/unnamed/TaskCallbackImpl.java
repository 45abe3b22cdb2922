/*
 * Connects a FactorActivity to refresh and list-change callbacks. On refresh, an existing factor
 * (not a new one) is synced by launching a task on the IO dispatcher in the view model's scope
 * with the factor's id. Both list callbacks replace the activity's item list with the list they
 * are given.
 */
package unnamed;

import com.lorvanex.factor.FactorActivity;

import java.util.List;

public final class TaskCallbackImpl implements Refreshable, ListObserver {
    public final FactorActivity activity;

    public TaskCallbackImpl(FactorActivity factorActivity) {
        this.activity = factorActivity;
    }

    @Override
    public final void refresh() {
        int i = FactorActivity.defaultMode;
        FactorActivity factorActivity = this.activity;
        if (!factorActivity.isNewFactor()) {
            DataSyncRepository viewModel = factorActivity.getViewModel();
            long j = factorActivity.factorState.idFactor;
            TaskScope scope = ViewModelScopes.scopeOf(viewModel);
            DefaultDispatcherImpl defaultDispatcher = DispatcherDefaults.DEFAULT;
            Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new PersonSyncCoroutine(viewModel, j, null, (byte) 0), 2);
        }
    }

    @Override
    public final void onListUpdated(List list) {
        // The activity keeps a reference to the given list, not a copy, so later changes to that
        // list show through.
        this.activity.itemList = list;
    }

    @Override
    public final void onListChanged(List list) {
        this.activity.itemList = list;
    }
}
