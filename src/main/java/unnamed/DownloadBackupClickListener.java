package unnamed;

import android.view.View;

/** Downloads the backup the clicked row carries to the device. */
public final class DownloadBackupClickListener implements View.OnClickListener {
    public final MultiTypeAdapter2 adapter;

    public DownloadBackupClickListener(MultiTypeAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        ((BackupActionListener) adapter.host).activity.getViewModel().downloadBackup((DriveBackupFile) view.getTag());
    }
}
