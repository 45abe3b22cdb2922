/*
 * Runs one of three jobs chosen by variant and posts its result to a host LiveData on the main
 * thread. Variant 0 deletes the factor for the timeout value and sets emptyState to true. Variant
 * 1 clears the temp image directory and posts the images fetched with type 2 to statusState. Any
 * other value posts the person found to pendingState. Cancellation is rethrown; any other
 * exception is logged, and nothing is posted.
 */
package unnamed

import android.util.Log
import com.lorvanex.personal.DaoPersonal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PersonSyncCoroutine(
    private val host: DataSyncRepository,
    private val timeout: Long,
    private val variant: Int
) : suspend () -> Unit {
    /**
     * Ignores completion, uses id as the timeout value and widens the byte variant to an Int.
     */
    constructor(host: DataSyncRepository, id: Long, completion: Any?, variant: Byte) : this(host, id, variant.toInt())

    override suspend fun invoke() {
        run()
    }

    suspend fun run() {
        when (variant) {
            0 -> {
                try {
                    host.deleteFactor(timeout)
                    withContext(Dispatchers.Main) { host.emptyState.value = true }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Log.e("7676==>ERROR ", e.message.toString())
                }
            }
            1 -> {
                try {
                    host.notifier.clearTempImageDir()
                    val res = host.logger.fetchImagesToTemp(2, timeout)
                    withContext(Dispatchers.Main) { host.statusState.value = res }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Logger2.logError(e.message, "223-20:35-getListOfImageChek", "7676==>ERROR ")
                }
            }
            else -> {
                try {
                    // When no person has this id, the job returns without posting anything.
                    val person = host.personalDao().getPersonalById(timeout) ?: return
                    withContext(Dispatchers.Main) { host.pendingState.value = person }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Logger2.logError(e.message, "191-9:15 AM-getPersonInfoForSet", "7676==>ERROR ")
                }
            }
        }
    }
}
