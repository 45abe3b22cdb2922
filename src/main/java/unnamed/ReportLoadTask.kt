package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The cheque chart report's load (kind 1): own (isMyChek) or customers' cheques received in the
 * range, grouped by topic (isTopicMode) or by person, handed to the view model's items on the main
 * thread.
 */
class ReportLoadTask(
    private val isTopicMode: Boolean,
    private val viewModel: ListViewModel,
    private val dateFrom: Long,
    private val dateTo: Long,
    private val isMyChek: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val dao = viewModel.repository.chekDao
            val rows = if (isTopicMode) dao.getChekReportList(dateFrom, dateTo, isMyChek)
            else dao.getChekPersonReportList(dateFrom, dateTo, isMyChek)
            withContext(Dispatchers.Main) { viewModel.items.value = rows }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "getChekReport", "7676==>ERROR ")
        }
    }
}
