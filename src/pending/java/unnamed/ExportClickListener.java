package unnamed;

import android.view.View;

import com.lorvanex.transf.AcOlToNe;

public final class ExportClickListener implements View.OnClickListener {
    public final AcOlToNe activity;

    public ExportClickListener(AcOlToNe activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = AcOlToNe.DEFAULT_STATE;
        AcOlToNe activity = this.activity;
        DatabaseSyncManager viewModel = activity.getViewModel();
        String value = DbType.SQLITE.value;
        ResultLauncher createDocumentLauncher = activity.resultLauncher;
        TaskScope scope = ViewModelScopes.scopeOf(viewModel);
        TaskDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        // Runs the backup on the main dispatcher, passing the SQLite type value and the activity's
        // result launcher.
        Coroutines.launch(scope, MainDispatcherLoader.dispatcher, null, new BackupAction(viewModel, value, createDocumentLauncher, null, (byte) 18), 2);
    }
}
