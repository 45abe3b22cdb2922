package unnamed;

import android.view.View;

import com.lorvanex.transf.AcOlToNe;

public final class ExportClickListener implements View.OnClickListener {
    public final AcOlToNe activity;

    public ExportClickListener(AcOlToNe activity) {
        this.activity = activity;
        this.spsActivity = null;
    }

    /** The backup screen's export card (ActivityManagerSps): the document to save the backup in is asked for; LauncherCallback kind 0 writes it. */
    public final com.lorvanex.uncat.ActivityManagerSps spsActivity;

    public ExportClickListener(com.lorvanex.uncat.ActivityManagerSps spsActivity) {
        this.activity = null;
        this.spsActivity = spsActivity;
    }

    @Override
    public final void onClick(View view) {
        if (spsActivity != null) {
            spsActivity.backupExportLauncher.launch(FileHelper.getTimestamp() + ".mrbackup");
            return;
        }
        int i = AcOlToNe.DEFAULT_STATE;
        AcOlToNe activity = this.activity;
        DatabaseSyncManager viewModel = activity.getViewModel();
        String value = DbType.SQLITE.value;
        ResultLauncher createDocumentLauncher = activity.resultLauncher;
        TaskScope scope = ViewModelScopes.scopeOf(viewModel);
        TaskDispatcher defaultDispatcher = DispatcherDefaults.DEFAULT;
        // Runs the backup's save-as step at once on the main thread (as the backup screen's
        // startBackup runs kind 14), passing the activity's result launcher and the SQLite type
        // value in the order kind 18 reads them.
        new BackupAction(viewModel, createDocumentLauncher, value, null, (byte) 18).invoke();
    }
}
