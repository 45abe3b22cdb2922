/*
 * Saves one record through one of three view models chosen by kind, then starts that model's
 * follow-up sync or save. Kind 0 expects a DataSyncRepository, kind 1 a PishFactorViewModel, and
 * any other value a BatchSyncController. Each cast sits outside the try, so a mismatched target
 * throws ClassCastException to the caller. Within a branch the follow-up call runs only when
 * saveRecord returns normally.
 */
package unnamed

import java.util.concurrent.CancellationException

class SayerUpdateTask(
    private val kind: Int,
    private val target: BaseViewModel,
    private val value: Double,
    private val label: String,
    private val force: Boolean,
    private val limit: Double
) {

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                val vm = target as DataSyncRepository
                try {
                    vm.validator.saveRecord(value, label, force, limit)
                    // Skipped when saveRecord throws, because both calls share one try block.
                    vm.launchSync()
                } catch (e: Exception) {
                    // Rethrowing lets coroutine cancellation propagate instead of being logged as
                    // an error.
                    if (e is CancellationException) throw e
                    ErrorLogger.log(e.message, "299-11:05 PM-updateSayer", "7676==>ERROR ")
                }
            }
            1 -> {
                val vm = target as PishFactorViewModel
                try {
                    vm.factorDao.saveRecord(value, label, force, limit)
                    vm.launchSaveFactor()
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    ErrorLogger.log(e.message, "202-10:25 AM-updateSayer", "7676==>ERROR ")
                }
            }
            else -> {
                val vm = target as BatchSyncController
                try {
                    vm.errorReporter.saveRecord(value, label, force, limit)
                    vm.startSync()
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    ErrorLogger.log(e.message, "299-11:05 PM-updateSayer", "7676==>ERROR ")
                }
            }
        }
    }
}
