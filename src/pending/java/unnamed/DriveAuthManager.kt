package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvanex.R
import com.lorvanex.bkp.CDRWer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale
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

    var flagLoginGoogle = LoginState.NONE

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
                if (emailAccount.isBlank()) emailAccount =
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
            googleDrive.selectedEmail?.let { email ->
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
            DataLoadCoroutine2(
                this@DriveAuthManager,
            )
        }

    }

    companion object {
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
