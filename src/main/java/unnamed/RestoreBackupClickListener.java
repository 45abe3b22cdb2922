/*
 * A click on a backup row reads the DriveBackupFile stored in the row view's tag and opens a
 * confirmation dialog on the host activity. The dialog's confirm listener is built from the file's
 * id, so nothing runs against the backup until the user confirms.
 */
package unnamed;

import android.view.View;

import com.lorvanex.R;
import com.lorvanex.bkp.CDRWer;

/** Restores the backup the clicked row carries, once the user confirms it replaces the data. */
public final class RestoreBackupClickListener implements View.OnClickListener {
    public final MultiTypeAdapter2 adapter;

    public RestoreBackupClickListener(MultiTypeAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        // The tag must hold a DriveBackupFile: any other object throws ClassCastException here,
        // and a null tag throws when fileId is read.
        DriveBackupFile backupFile = (DriveBackupFile) view.getTag();
        // The adapter's host must be a BackupActionListener; its activity gives the dialog both
        // its context and its strings.
        CDRWer activity = ((BackupActionListener) adapter.host).activity;
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, 3);
        builder.title = activity.getString(R.string.ekhtar);
        builder.message = activity.getString(R.string.aya_mayel_be_bazyabi_backup_hastid);
        builder.cancelText = activity.getString(R.string.cancel);
        builder.confirmText = activity.getString(R.string.bale);
        builder.listener = new DeleteListener(activity, backupFile.fileId, (byte) 1);
        builder.show();
    }
}
