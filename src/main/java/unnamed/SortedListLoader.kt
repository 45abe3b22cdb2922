/*
 * Reloads the cheque list from the owner's repository and sorts it by debtor or creditor sum, in
 * either direction. The sorted list is handed to applySorted on the main thread. Errors other than
 * cancellation are logged.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SortedListLoader(private val owner: ReportViewModel, private val isDescending: Boolean, private val isActive: Boolean) {

    suspend fun load() {
        try {
            var list = owner.repository.refreshChekList()

            // isActive chooses debtorSum over creditorSum, and isDescending chooses the direction.
            // For example, (true, false) sorts by creditorSum, highest first.
            val comparator = when {
                isDescending && isActive -> compareByDescending<ModelChek> { it.debtorSum }
                isDescending && !isActive -> compareByDescending { it.creditorSum }
                !isDescending && isActive -> compareBy { it.debtorSum }
                else -> compareBy { it.creditorSum }
            }
            list = list.sortedWith(comparator)

            withContext(Dispatchers.Main) {
                applySorted(owner, list)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "26-2:32 AM-getListChekAllNotSpending","7676==>ERROR ")

        }
    }
}
