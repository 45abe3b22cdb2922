/*
 * Reads the payments between startMillis and endMillis and updates their statuses. Each returned
 * alarm is paired with its instalment detail when one exists and added to output. Then none
 * receives output on the main thread.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun RecordsViewModel.loadPageItems(
    startMillis: Long,
    endMillis: Long,
    output: ArrayList<Pair<AlarmItem, GhestRecord>>
) {
    // Completes before the status update, so only payments in this range are updated.
    val payments = dataSource.dao.loadPaymentsBetween(startMillis, endMillis)
    dataSource.updatePaymentStatuses(payments).forEach { alarm ->
        val detail = repository.loadGhestDetail(alarm.idGhest) as GhestRecord?
        if (detail != null) {
            // Alarms with no detail are skipped, so output can be shorter than the status list.
            output.add(alarm to detail)
        }
    }

    // Runs after every pair is added, so none always sees the full list.
    withContext(Dispatchers.Main) {
        none(output)
    }
}
