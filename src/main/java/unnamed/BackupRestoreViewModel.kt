package unnamed

import android.net.Uri
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class BackupRestoreViewModel @Inject constructor(
    val settings: AppSettings,
    val resources: ResourceProvider,
    val backupManager: BackupHelper,
    @JvmField val fileHelper: FileHelper,
    private val config: StateHolder,
    @JvmField val dataStore: ConfigHolder,
    val settingsRepository: DataHelper,
    private val analytics: DbHandle,
    private val session: ApiHolder2,
    private val navigator: DatabaseHandle,
) : ViewModel() {
    companion object {}


    private val _loadingState = MutableLiveData<Event<String>?>()

    private val _fileState = MutableLiveData<Event<File>?>()

    private val _errorState = MutableLiveData<Event<String>?>()

    private val _resultState = MutableLiveData<Event<RestoreResult>>()


    private val _progressState = MutableLiveData<Event<String>>()
    val progressState: LiveData<Event<String>> get() = _progressState

    val extractedFileState = MutableLiveData<Event<File?>>()
    val selectedFileState = MutableLiveData<Event<Boolean>>()
    val authDialogState = MutableLiveData<Event<Boolean>>()
    @JvmField val messageState = MutableLiveData<Event<String>>()

    private val _backupFlag = MutableLiveData(false)
    private val _restoreFlag = MutableLiveData(false)

    val showRestartState = MutableLiveData<Event<Boolean>>()

    // The settings screen's states (StateObserver kinds 0-4): the currency, whether to offer a
    // backup on exit, a restart after a restore, the days before a due date that reminders start,
    // and the two reminder times.
    @JvmField val settingsState = MutableLiveData<UiState>()
    @JvmField val backupState = MutableLiveData<Boolean>()
    /** The restart after a restore, as the restore (StateMachineCoroutine kind 5) posts it. */
    @JvmField val restoreState = showRestartState
    @JvmField val reminderState = MutableLiveData<Int>()
    @JvmField val timeState = MutableLiveData<Pair<String, String>>()
    /** The chosen currency under the name the settings jobs post it to (the same state as [settingsState]). */
    @JvmField val checkedState = settingsState

    // The database screen's states (ActivityCallback kinds 0-3): the integrity check's result, the
    // recovery's result, whether the app must restart, and a failed step's message.
    @JvmField val pendingState = v63<IntegrityResult>()
    @JvmField val completedState = v63<DatabaseRecoveryResult>()
    @JvmField val loadingState = v63<Boolean>()
    @JvmField val fileState = v63<ChekHolder>()
    /** The recovery's result under the name the recovery job posts it to. */
    val resultState get() = completedState
    /** Raised while the integrity check or the recovery runs. */
    @JvmField val backupFlagState = v63<Boolean>()
    @JvmField val restoreFlagState = v63<Boolean>()
    /** The database check's and recovery's helper (DbRecovery, bound as the DatabaseHandle). */
    val integrityChecker: DatabaseHandle get() = navigator

    /** Reads the saved settings into the states the settings screen shows. */
    suspend fun loadSettings() {
        val config = settings.config
        settingsState.postValue(UiState.valueOf(config.getString("arz_name", UiState.Toman.name)))
        backupState.postValue(config.getBoolean("is_show_backup", true))
        reminderState.postValue(config.getInt(1, "days_before_alarm"))
        timeState.postValue(timeText(config.getInt(900, "time_alarm_chek")) to timeText(config.getInt(930, "time_alarm_ghest")))
    }

    /** A time stored as hour * 100 + minute, as the settings screen writes it: 705 is 7:05. */
    private fun timeText(packed: Int) = "${packed / 100}:" + (packed % 100).toString().padStart(2, '0')

    /** Stores the chosen currency (its name under "arz_name") and shows it. */
    fun setCurrency(currency: UiState) {
        viewModelScope.launch(Dispatchers.IO) {
            settings.config.putString("arz_name", currency.name)
            settingsState.postValue(currency)
        }
    }
    val closeProgressState = MutableLiveData<Event<Boolean>>()

    fun startBackup(selectedContent: String, callback: BackupCallback) {
        // The callback must also be a BackupUiCallback; any other type fails the cast inside the
        // launched coroutine.
        viewModelScope.launch(Dispatchers.Main) {
            BackupAction(
                this@BackupRestoreViewModel,
                selectedContent,
                callback as BackupUiCallback
            ).invoke()
        }
    }

    /**
     * Copies the chosen file into a temporary cache file, checks that it is a backup and restores it.
     * The temporary file is always deleted before returning.
     */
    /**
     * The restore's first step: the document picker for a backup file of [mimeType], started
     * through [launcher]; the screen's result callback restores the file picked.
     */
    fun launchRestore(mimeType: String, launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>) {
        val intent = android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT)
            .addCategory(android.content.Intent.CATEGORY_OPENABLE)
            .setType(mimeType)
        launcher.launch(intent)
    }

    /**
     * The database export's first step (the settings screen): the "save as" picker for a file of
     * [mimeType], started through [launcher]; the screen's result callback writes the database to
     * the document made.
     */
    fun exportDatabase(mimeType: String, launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>) {
        val intent = android.content.Intent(android.content.Intent.ACTION_CREATE_DOCUMENT)
            .addCategory(android.content.Intent.CATEGORY_OPENABLE)
            .setType(mimeType)
        launcher.launch(intent)
    }

    /** The settings screen's "save the database to a file" (AppBridge.flushToDatabase): the save-as picker, as [exportDatabase]. */
    fun backup(mimeType: String, launcher: androidx.activity.result.ActivityResultLauncher<android.content.Intent>) = exportDatabase(mimeType, launcher)

    suspend fun restoreFromFile(fileUri: Uri): ChekHolder {
        // Every failure sets code -1 with a message; markSuccess is reached only when
        // restoreBackup returns true.
        val result = ChekHolder()
        var tempFile: File? = null
        try {
            // Created inside the try, so a failure here is reported as a read failure and the
            // finally block sees a null file.
            tempFile = File.createTempFile("restore-", ".tmp", fileHelper.context.cacheDir)
            if (!fileHelper.copyUriToFile(fileUri, tempFile)) {
                result.code = -1
                result.message = resources.getString(R.string.backup_file_read_failed)
                return result
            }
            // Validation runs before the restore, so a file that is not a backup never reaches
            // restoreBackup.
            if (!backupManager.isValidBackup(tempFile)) {
                result.code = -1
                result.message = resources.getString(R.string.file_entekhabi_file_backup_nabod)
                return result
            }
            if (backupManager.restoreBackup(tempFile)) {
                // Both flags are reset only after a successful restore.
                settings.config.putBoolean("isFixBugIdKharidChekIfExistAndNotSpendFixed", false)
                settings.config.putBoolean("isFixBugGhestRizFixed", false)
                result.markSuccess()
            } else {
                result.code = -1
                result.message = resources.getString(R.string.backup_restore_failed)
            }
        } catch (e: IOException) {
            Log.e("7676==>ERROR ", "restoreFromFile: ${e.message}")
            result.code = -1
            result.message = resources.getString(R.string.backup_file_read_failed)
        } catch (e: SecurityException) {
            Log.e("7676==>ERROR ", "restoreFromFile: ${e.message}")
            result.code = -1
            result.message = resources.getString(R.string.backup_file_read_failed)
        } finally {
            // Runs on every path, including the early returns, so no copied file is left in the
            // cache.
            tempFile?.delete()
        }
        return result
    }


    fun observeState(state: UiState) {
        viewModelScope.launch(Dispatchers.IO) {
            MultiTaskSuspendLambda(state, this@BackupRestoreViewModel).invoke()
        }
    }

    /**
     * The backup screen's export (ActivityManagerSps): the database written to a backup file in the cache,
     * copied to the document picked, the file deleted. Code -1 with a message when it failed.
     */
    suspend fun exportToUri(uri: Uri): ChekHolder {
        val result = ChekHolder()
        var tempFile: File? = null
        try {
            tempFile = File.createTempFile("backup-", ".tmp", fileHelper.context.cacheDir)
            // exportBackup copies without overwriting: its target must not exist yet.
            tempFile.delete()
            val written = backupManager.exportBackup(tempFile)
            if (written != null && fileHelper.copyFileToUri(uri, written)) {
                result.markSuccess()
            } else {
                result.code = -1
                result.message = resources.getString(R.string.backup_export_failed)
            }
        } catch (e: IOException) {
            Log.e("7676==>ERROR ", "exportToUri: ${e.message}")
            result.code = -1
            result.message = resources.getString(R.string.backup_export_failed)
        } finally {
            tempFile?.delete()
        }
        return result
    }

    /** The backup screen's import of the document picked: restored, the result posted to fileState, a restart asked for after success. */
    fun importFromUri(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = restoreFromFile(uri)
            fileState.post(result)
            if (result.isSuccess()) loadingState.post(true)
        }
    }

    /** The backup screen's export to the document picked; the result goes to fileState. */
    fun exportTo(uri: Uri) {
        viewModelScope.launch(Dispatchers.IO) {
            fileState.post(exportToUri(uri))
        }
    }

    /** The backup screen's database check (the rebuild card): its result goes to pendingState. */
    fun checkDatabase() {
        // On the main thread: the job sets its flag states directly and does its work on IO itself.
        viewModelScope.launch {
            DatabaseCheckCoroutine(this@BackupRestoreViewModel).integrityFlow()
        }
    }
}
