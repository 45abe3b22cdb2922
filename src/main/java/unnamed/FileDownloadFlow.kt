package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** The Drive call of RestoreFileJob as a flow block: deletes the backup [fileId] and emits the outcome (ResultHelper). */
class FileDownloadFlow(private val drive: GoogleDriveAuthManager, private val fileId: String, completion: Any?) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val outcome = try {
            val service = drive.driveService ?: throw IllegalStateException("DriveService is not initialized. Please log in first.")
            service.files().delete(fileId).execute()
            ResultHelper(Unit)
        } catch (e: Exception) {
            ResultHelper(FailedResult(e))
        }
        collector.emit(outcome)
    }
}
