/*
 * Picks one of two loads by kind and hands the result to a main-thread coroutine bound to the view
 * model; failures other than cancellation are logged and dropped.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Loads data for the given id and hands the result to the view model on the main thread
class RecordsLoadCoroutine(
    private val viewModel: RecordsViewModel,
    private val id: Long,
    private val kind: Byte
) {
    suspend fun run() {
        // Kind 0 loads one detail by id and stops quietly on null; any other kind loads the list
        // for that ghest id and updates its payment statuses.
        if (kind == 0.toByte()) {
            try {
                val raw = viewModel.repository.loadGhestDetail(id)
                if (raw == null) return
                withContext(Dispatchers.Main) { AppActionCoroutine(viewModel, raw, null, 16).run() }
            } catch (e: Exception) {
                // Rethrown so coroutine cancellation still propagates to the caller.
                if (e is CancellationException) throw e
                Logger2.logError(e.message, "124-1:46 PM-getGhestInfoWithId", "7676==>ERROR ")
            }
        } else {
            try {
                val list = viewModel.dataSource.dao.getListByGhestId(id)
                val updatedList = viewModel.dataSource.updatePaymentStatuses(list)
                withContext(Dispatchers.Main) { RecordsListCoroutine(viewModel, updatedList, null, 1).run() }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Logger2.logError(e.message, "22-11:01 AM-getListRizGhestWithIdGhest", "7676==>ERROR ")
            }
        }
    }
}
