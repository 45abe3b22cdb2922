package unnamed

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvanex.R
import com.lorvanex.bkp.CDRWer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import com.google.api.client.http.FileContent
import androidx.lifecycle.viewModelScope

class DriveAuthManager(
    val dao: BackupHelper,
    private val googleDrive: GoogleDriveAuthManager,
    private val androidStringProvider: ResourceHelper,
    private val factor: FileHelper,
    private val appSettingsDao: DateRepository,
    private val goodBackUp: ApiHolder2,
    private val khataDao: DbHandle
) : ViewModel() {

    val onTryDriveToken = MutableLiveData<Any?>()
    val onExpireTimeToken = MutableLiveData<Any?>()
    val onAllSize = MutableLiveData<Any?>()
    val onSyncing = MutableLiveData<Any?>()

    val onMessageBackUp = MutableLiveData<Any?>()
    val onFinishDownloadActNewDB =
        MutableLiveData<Any?>()
    val onProgressUpdateBackUp = MutableLiveData<Any?>()
    val onUploadBackUp = MutableLiveData<Any?>()
    val onDownloadUploadBackUp = MutableLiveData<Any?>()

    val onToastProgress = MutableLiveData<Any?>()
    val onNeedAskPermission = MutableLiveData<Any?>()
    val onStartGoogleSignIn = MutableLiveData<Any?>()
    val onDriveState = MutableLiveData<Any?>()
    val onBackUpState = MutableLiveData<Any?>()

    /** What waits for the sign-in: set before the login check, cleared once it is done. */
    @JvmField
    var pendingAction = LoginState.NONE
    var loginState: LoginState
        get() = pendingAction
        set(value) { pendingAction = value }

    // The backup screen and the jobs read the states under these names.
    @JvmField val progressState = onProgressUpdateBackUp
    @JvmField val loadingState = onDriveState
    @JvmField val driveState = onDriveState
    @JvmField val syncState = onSyncing
    @JvmField val quotaState = onAllSize
    @JvmField val retryState = onToastProgress
    @JvmField val tokenState = onTryDriveToken
    @JvmField val accountName = onTryDriveToken
    @JvmField val errorState = onExpireTimeToken
    @JvmField val doneState = onFinishDownloadActNewDB
    @JvmField val intentSenderState = onNeedAskPermission
    @JvmField val downloadState = onDownloadUploadBackUp
    @JvmField val messageState = onMessageBackUp
    @JvmField val errorMessage = onMessageBackUp
    @JvmField val pendingState = onStartGoogleSignIn
    @JvmField val uploadState = onUploadBackUp
    @JvmField val resources = androidStringProvider
    val resourceProvider: ResourceHelper get() = androidStringProvider
    @JvmField val driveAuth = googleDrive
    val driveApi: GoogleDriveAuthManager get() = googleDrive
    @JvmField val accountStore = factor
    val scope: BackupHelper get() = dao
    /**
     * The step a legacy backup's restore runs before and after its clear (TemplateExportCoroutine
     * kind 2), from its frame: the database's WAL checkpoint.
     */
    val backupRunner: FrameJob get() = FrameJob { goodBackUp.checkpointWalTruncate() }
    /** What a legacy backup's restore clears between its two steps: the temp folder. */
    val logger: TempFileCleaner get() = TempFileCleaner(factor)

    /** ensureDriveAuthorized run from a frame: the Boolean, or the suspension marker after which the frame is resumed. */
    fun checkLogin(activity: CDRWer, completion: Any?): Any? {
        val check: suspend () -> Boolean = { ensureDriveAuthorized(activity) }
        @Suppress("UNCHECKED_CAST")
        return check.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Boolean>)
    }

    /**
     * Returns true only when both the sign-in account and the access token are set. Otherwise it
     * posts a sign-in result, a message or a permission intent and returns false. Exceptions are
     * logged and also give false.
     */
    suspend fun ensureDriveAuthorized(activity: CDRWer): Boolean {
        try {
            // اگر یوزر در اندروید لاگین نکرده تا لاگین میکند
            if (googleDrive.googleSignInAccount == null || googleDrive.accessTokenValue == null) {
                val user1 = googleDrive.signInWithAllAccounts(activity)
                // The second sign-in runs only when the first returns no user.
                val user2 = if (user1 == null) googleDrive.signInWithGoogle(activity) else null
                val user = user1 ?: user2
                if (user == null) {
                    // Null tells observers that no user signed in.
                    onStartGoogleSignIn.setValue(null)
                    onMessageBackUp.setValue(androidStringProvider.getString(R.string.khata_vorod))
                    return false
                }

                onStartGoogleSignIn.setValue(user)

                // a blank email counts as missing
                var emailAccount: String? = user.email
                if (emailAccount.isNullOrBlank()) emailAccount =
                    null

                if (emailAccount != null) {
                    onTryDriveToken.setValue(emailAccount)
                }

                val pendingIntent = googleDrive.requestDriveAuthorization(activity)
                // A non-null intent means Drive access still needs user consent, so this returns
                // false until the user grants it.
                if (pendingIntent != null) {
                    onNeedAskPermission.setValue(pendingIntent)
                    return false
                }

                // Both fields are checked again because sign-in can leave either one unset.
                return googleDrive.googleSignInAccount != null && googleDrive.accessTokenValue != null
            }

            // اگر گرفتش
            // email دیده بشه
            googleDrive.getSelectedEmail()?.let { email ->
                onTryDriveToken.setValue(email)
            }

            return true
        } catch (e: Exception) {
            onMessageBackUp.setValue(androidStringProvider.getString(R.string.error) + " " + e.message)
            val TAG = "7676==>ERROR "
            ErrorLogger.logError(e.message, "-ensureDriveAuthorized", TAG)
        }
        return false
    }

    fun startBackup() {
        viewModelScope.launch(Dispatchers.IO) {
            getListFiles(
            )
        }

    }

    /** The Drive consent was given after a fetch waited for it: fetch the list now. */
    fun resumeDriveTask() = startBackup()

    /** The result of the Drive consent screen: resumes what waited for it. */
    fun onDriveAuthorizationResult(activity: Activity, data: Intent?) {
        Coroutines.launch(ViewModelScopeKt.viewModelScope(this), null, null, BackupAction(this, activity, data, null, 7.toByte()), 3)
    }

    /** Deletes (kind 0) or downloads and restores (kind 1) a backup on Drive. */
    fun runFileJob(kind: Byte, fileId: String) {
        viewModelScope.launch(Dispatchers.IO) { RestoreFileJob(if (kind.toInt() == 0) 0 else 1, this@DriveAuthManager, fileId).run() }
    }

    /** Downloads a backup from Drive into the app's files; the file goes to downloadState. */
    fun downloadBackup(file: DriveBackupFile) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                retryState.postValue(true to resources.getString(R.string.dar_hal_daryaft__data))
                val drive = googleDrive.driveService ?: throw IllegalStateException("DriveService is not initialized. Please log in first.")
                val target = File(factor.getExternalFilesRoot(), file.name)
                FileOutputStream(target).use { drive.files().get(file.fileId).executeMediaAndDownloadTo(it) }
                retryState.postValue(false to "")
                downloadState.postValue(target)
            } catch (e: Exception) {
                retryState.postValue(false to "")
                messageState.postValue(resources.getString(R.string.error) + " " + e.message)
                ErrorLogger.logError(e.message, "-downloadBackup", "7676==>ERROR ")
            }
        }
    }

    /** A local copy of the database for "save as file" (ActionHandler2.onSaveAsFile), written by [exportLocalBackup]. */
    @JvmField val backupFile = MutableState<File?>()

    /** Writes a backup of the database to the temp folder and posts it to [backupFile] (null when it fails). */
    suspend fun exportLocalBackup() {
        backupFile.postValue(dao.exportBackup(File(factor.getTempPdfDirPath(), FileHelper.currentFileName() + ".mrbackup")))
    }

    /** Writes a backup of the database and uploads it to Drive; the outcome goes to doneState. */
    suspend fun uploadBackup() {
        try {
            retryState.postValue(true to resources.getString(R.string.dar_hal_ersal_backup))
            val drive = googleDrive.driveService ?: throw IllegalStateException("DriveService is not initialized. Please log in first.")
            val backup = dao.exportBackup(File(factor.getTempPdfDirPath(), FileHelper.currentFileName() + ".mrbackup"))
                ?: throw IOException(resources.getString(R.string.unsuccess_operation))
            val metadata = com.google.api.services.drive.model.File().setName(backup.name).setMimeType(DbType.SQLITE.mimeType)
            val created = try {
                drive.files().create(metadata, FileContent(DbType.SQLITE.mimeType, backup)).setFields("id").execute()
            } finally {
                backup.delete()
            }
            retryState.postValue(false to "")
            doneState.postValue(Result.success(created.id))
        } catch (e: Exception) {
            retryState.postValue(false to "")
            doneState.postValue(Result.failure<String>(e))
            ErrorLogger.logError(e.message, "-uploadBackup", "7676==>ERROR ")
        }
    }

    /** Signs out of Google on the confirmation of the backup screen. */
    fun startSignOut() {
        viewModelScope.launch(Dispatchers.IO) { signOut() }
    }

    companion object {
        /** The failure of a job's outcome (the runtime's Result, maybe inside a ResultHelper), or null. */
        @JvmStatic
        fun outcomeFailure(value: Any?): Throwable? = when (value) {
            is Result<*> -> value.exceptionOrNull()
            is ResultHelper -> outcomeFailure(value.value)
            is FailedResult -> value.exception
            else -> null
        }

        /** The value of a job's outcome, or null when it failed. */
        @JvmStatic
        fun outcomeValue(value: Any?): Any? = when (value) {
            is Result<*> -> value.getOrNull()
            is ResultHelper -> outcomeValue(value.value)
            is FailedResult -> null
            else -> value
        }

        /**
         * Uses 1024-based units, and Locale.US keeps the decimal point a dot. Examples: 1536 gives
         * "1.50 KB", and 1023 gives "1023 B".
         */
        fun formatSize(bytes: Long): String {
            val kb = bytes / 1024.0
            val mb = kb / 1024.0
            val gb = mb / 1024.0

            return when {
                gb >= 1 -> String.format(Locale.US, "%.2f GB", gb)
                mb >= 1 -> String.format(Locale.US, "%.2f MB", mb)
                kb >= 1 -> String.format(Locale.US, "%.2f KB", kb)
                else -> "$bytes B"
            }
        }
    }


}

/** The jobs post a state from any thread under this name. */
fun MutableLiveData<Any?>.post(value: Any?) = postValue(value)
