package unnamed

import com.lorvanex.R
import kotlinx.coroutines.CoroutineScope

/**
 * The account close's start and end on the main thread (HesabBackupExporter): kind 0 marks the
 * close as running; kind 1 shows it done (the status text, as each report's progress text is shown).
 */
class ExportTask2(
    private val repository: ChequeReportGenerator,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) {
            repository.isRunning.set(true)
            repository.pdfMutex.value = true
        } else {
            repository.pdfMutex.value = repository.resources.getString(R.string.ba_mofagheat_anjam_shod)
        }
    }
}
