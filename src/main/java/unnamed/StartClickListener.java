/*
 * On click, sets the activity's step to 10 and then starts the view model's work in a coroutine on
 * the IO dispatcher, bound to the view model's scope.
 */
package unnamed;

import android.view.View;

import com.lorvanex.transf.AcOlToNe;

public final class StartClickListener implements View.OnClickListener {
    public final AcOlToNe activity;

    public StartClickListener(AcOlToNe acOlToNe) {
        this.activity = acOlToNe;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AcOlToNe acOlToNe = this.activity;
        acOlToNe.step = 10;
        DatabaseSyncManager databaseSyncManager = acOlToNe.getViewModel();
        DispatcherBase sharedDispatcher = DispatcherRegistry.shared;
        Coroutines.launch(ViewModelScopes.scopeOf(databaseSyncManager), IoDispatcher.INSTANCE, null, new AppActionCoroutine(acOlToNe, databaseSyncManager, null, (byte) 21), 2);
    }
}
