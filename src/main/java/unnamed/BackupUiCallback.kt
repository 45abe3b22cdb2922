package unnamed

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher

/** The backup screen's document launcher, as BackupRestoreViewModel.startBackup hands it to the save-as task. */
typealias BackupUiCallback = ActivityResultLauncher<Intent>
