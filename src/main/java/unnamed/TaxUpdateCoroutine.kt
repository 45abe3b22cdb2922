/*
 * Runs a tax update against one of three targets, chosen by a variant byte. It casts the target,
 * saves the amount and the two flags through that target's helper, then starts the target's
 * follow-up work. Failures other than cancellation are logged instead of thrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend lambda type, so an instance can be passed directly as a coroutine block.
 */
class TaxUpdateCoroutine(val target: BaseViewModel, val amount: Double, val flagP: Boolean, val flagQ: Boolean, val variant: Byte) : suspend (CoroutineScope) -> Unit {
    /** As the block that the proforma screen's tax answer launches. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        // Variant 0 expects a DataSyncRepository, 1 a PishFactorViewModel, and any other value a
        // BatchSyncController. A mismatched target throws ClassCastException before the try block,
        // so that error is not logged.
        when (variant.toInt()) {
            0 -> {
                val pn = target as DataSyncRepository
                try {
                    pn.validator.saveFlag(amount, flagP, flagQ)
                    // Runs only when the save above did not throw.
                    pn.launchSync()
                } catch (e: Exception) {
                    if (e is CancellationException)
                        // Rethrowing cancellation lets the cancelled coroutine stop, instead of
                        // treating it as a logged failure.
                        throw e
                    else

                        ErrorLogger.log(e.message, "315-11:06 PM-updateTax", "7676==>${"ERROR "}")
                }
            }
            1 -> {
                val ut = target as PishFactorViewModel
                try {
                    ut.factorDao.saveFlag(amount, flagP, flagQ)
                    ut.launchSaveFactor()
                } catch (e: Exception) {
                    if (e is CancellationException)
                        throw e
                    else

                        ErrorLogger.log(e.message, "217-2:04 AM-updateTax", "7676==>${"ERROR "}")
                }
            }
            else -> {
                val bw = target as BatchSyncController
                try {
                    bw.errorReporter.saveFlag(amount, flagP, flagQ)
                    bw.startSync()
                } catch (e: Exception) {
                    if (e is CancellationException)
                        throw e
                    else

                        ErrorLogger.log(e.message, "315-11:06 PM-updateTax", "7676==>${"ERROR "}")
                }
            }
        }
    }

}
