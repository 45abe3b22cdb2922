/*
 * Runs one of two Google Drive operations chosen by a byte and reports the outcome by emitting a
 * Result into the given collector instead of throwing. Listing queries the auth manager's Drive
 * service for non-trashed, non-folder files in the root and maps each to a DriveBackupFile.
 * Signing out clears the credential state, then drops the manager's service, token, credential and
 * email and saves a null selected email.
 */
package unnamed

import androidx.credentials.ClearCredentialStateRequest
import com.google.api.services.drive.model.FileList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class DriveFileListContinuation(
    private val driveHolder: GoogleDriveAuthManager,
    private val caseId: Byte
){
    // caseId selects the operation: 0 lists the Drive root files, anything else signs out
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        return when (caseId.toInt()) {
            0 -> listDriveFiles(collector)
            else -> signOut(collector)
        }
    }

    private suspend fun listDriveFiles(collector: FlowCollector<Any?>) {
        val service = driveHolder.driveService
        // With no service there is nothing to query, so a failure Result is emitted and the method
        // returns early.
        if (service == null) {
            val e = IllegalStateException("DriveService is not initialized. Please log in first.")
            collector.emit(Result.failure<List<DriveBackupFile>>(e))
            return
        }

        try {
            val query = StringBuilder("trashed = false")
                .append(" and 'root' in parents")
                .append(" and mimeType != 'application/vnd.google-apps.folder'")
            // The blocking execute call runs on the IO dispatcher, and setFields limits the
            // response to the five fields the mapping reads.
            val raw: FileList = withContext(Dispatchers.IO) {
                service.files().list().setQ(
                    query.toString()
                ).setFields("files(id,name,quotaBytesUsed,createdTime,modifiedTime)").execute()
            }
            // Missing names and ids become empty strings and missing times become 0L.
            val mapped = raw.files.map { file ->
                DriveBackupFile(
                    file.name ?: "",
                    file.id ?: "",
                    file.quotaBytesUsed.toLong(),
                    file.createdTime?.value ?: 0L,
                    file.modifiedTime?.value ?: 0L
                )
            }
            collector.emit(Result.success(mapped))
        } catch (e: Exception) {
            collector.emit(Result.failure<List<DriveBackupFile>>(e))
        }
    }

    private suspend fun signOut(collector: FlowCollector<Any?>) {
        try {
            withContext(Dispatchers.IO) {
                driveHolder.googleSingIn.clearCredentialState(ClearCredentialStateRequest())
            }

            // Local state is cleared only after clearCredentialState returns; if it throws, the
            // manager keeps its service and a failure is emitted instead.
            driveHolder.driveService = null
            driveHolder.accessToken = null
            driveHolder.credential = null
            driveHolder.email = null
            driveHolder.saveSelectedEmail(null)
            collector.emit(Result.success(Unit))
        } catch (e: Exception) {
            collector.emit(Result.failure<Unit>(e))
        }
    }
}
