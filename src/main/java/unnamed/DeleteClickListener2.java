/*
 * Handles a click on a backup entry by reading the DriveBackupFile stored in the view's tag and
 * showing a delete confirmation dialog on the host's activity. The dialog's title, message and
 * buttons come from string resources, a DeleteListener holding the activity and the file's id is
 * set as its listener, and any exception while building or showing it is swallowed.
 */
package unnamed;

import android.view.View;

import com.lorvanex.R;
import com.lorvanex.bkp.CDRWer;

public final class DeleteClickListener2 implements View.OnClickListener {
    public final MultiTypeAdapter2 fragment;

    public DeleteClickListener2(MultiTypeAdapter2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        // Views without a DriveBackupFile tag yield null here, and the click then does nothing.
        DriveBackupFile backupFile = tag instanceof DriveBackupFile ? (DriveBackupFile) tag : null;

        if (backupFile != null) {
            MultiTypeAdapter2 fragment = this.fragment;
            CDRWer activity = ((BackupActionListener) fragment.host).activity;
            String fileId = backupFile.fileId;

            try {

                AlertDialogBuilder builder = new AlertDialogBuilder(activity, 3);

                String titleText = activity.getString(R.string.ekhtar_hazf);
                builder.title = titleText;

                String msgText = activity.getString(R.string.aya_mayel_be_hazf_file_hastid);
                builder.message = msgText;

                String cancelText = activity.getString(R.string.cancel);
                builder.cancelText = cancelText;

                String confirmText = activity.getString(R.string.hazf_shavd);
                builder.confirmText = confirmText;

                builder.listener = new DeleteListener(activity, fileId, (byte) 0);
                builder.show();

            } catch (Exception e) {
                // Failures while showing the dialog are ignored
            }
        }
    }
}
