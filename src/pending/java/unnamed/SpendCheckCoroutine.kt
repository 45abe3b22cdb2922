package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Saves the given dates through the repository, then runs the follow-up work
 * on the main thread. Failures other than cancellation are logged.
 */
suspend fun ReportViewModel.spendCheckCoroutine(
    reportId: Long,
    newStartDate: Long,
    newEndDate: Long
) {
    try {
        // If this save throws, the error is logged and configureAndRunWorkersAuto is never
        // reached.
        repository.updateChekDates(reportId, newStartDate, newEndDate, newEndDate)

        // Runs on the main dispatcher, and only after the dates have been saved.
        withContext(Dispatchers.Main) {
            configureAndRunWorkersAuto()
        }
    } catch (e: Exception) {
        // Cancellation is passed on; any other failure is only logged.
        if (e is CancellationException) throw e
        ErrorLogger.logError(e.message, "113-3:33 AM-doSpendChek", "7676==>ERROR ")
    }
}
