/*
 * Three extension functions apply the same discount update to three owners. Each one saves the
 * amount, percent and flag through its own helper, then starts that owner's follow-up work. Errors
 * are logged and swallowed, except cancellation, which is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

 suspend fun DataSyncRepository.updateTakhfif(amount: Double, percent: Double, flag: Boolean) {
        try {
            validator.saveAmount(amount, percent, flag)
            // The sync starts only if the save returned without throwing.
            launchSync()
        } catch (e: Exception) {
            // Rethrowing lets a cancelled coroutine stop, instead of having its cancellation
            // logged as an error.
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "278-11:03 PM-updateTakhfif", "7676==>ERROR ")
        }
    }


suspend fun PishFactorViewModel.updateTakhfif(amount: Double, percent: Double, flag: Boolean) {
        try {
            factorDao.saveAmount(amount, percent, flag)
            launchSaveFactor()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "180-2:50 PM-updateTakhfif", "7676==>ERROR ")
        }
    }


suspend fun BatchSyncController.updateTakhfif(amount: Double, percent: Double, flag: Boolean) {
        try {
            errorReporter.saveAmount(amount, percent, flag)
            startSync()
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "278-11:03 PM-updateTakhfif", "7676==>ERROR ")
        }
    }
