/*
 * Runs one DaoGhest call over the id range fromId to toId with flag, then passes the returned list
 * to factoryHolder.loadTopicsAndPersons on the main thread. Errors other than cancellation are
 * logged and not rethrown.
 */
package unnamed

import com.lorvanex.ghest.DaoGhest
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetTopicsAndPersonsJob(
    private val factoryHolder: FactoryHolder,
    private val mode: Byte,
    private val fromId: Long,
    private val toId: Long,
    private val flag: Boolean
) {
    suspend fun run() {
        try {
            val daoGhest: DaoGhest = factoryHolder.scope.first as DaoGhest
            // A mode of 0 calls updateGhestStatus, and any other value calls markGhestSynced.
            val sList = if (mode.toInt() == 0)
                daoGhest.updateGhestStatus(fromId, toId, flag)
            else
                daoGhest.markGhestSynced(fromId, toId, flag)
            withContext(Dispatchers.Main) {
                factoryHolder.loadTopicsAndPersons(sList)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "22-12:23 PM-getListRepTopicAndPersons", "7676==>ERROR ")
        }
    }
}
