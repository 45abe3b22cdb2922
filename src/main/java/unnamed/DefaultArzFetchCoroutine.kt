/*
 * Loads either the personal data or the current currency, depending on the flag, and publishes the
 * result on the main thread. Any error other than cancellation is logged, and the live value keeps
 * its old content.
 */
package unnamed

import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend fun PishFactorViewModel.defaultArzFetchCoroutine(flag: Byte) {
    // A zero flag loads the personal data. Any other value, such as 1 or -1, takes the currency
    // branch.
    if (flag.toInt() == 0) {
        try {
            val data = personalRepo.loadPersonalData()
            withContext(Dispatchers.Main) { personalData.value = data }
        } catch (e: Exception) {
            // Cancellation is rethrown so that the coroutine stops instead of logging it as a
            // failure.
            if (e is CancellationException) throw e
            Log.e("7676==>ERROR ", e.message.toString())
        }
    } else {
        try {
            val e2 = globalState.loadCurrentArz()
            val t = ArzRecord()
            // Only the currency name is copied into a new record, and its id is fixed at -1.
            t.id = -1L
            t.name = e2.name
            withContext(Dispatchers.Main) { cachedOwner.value = t }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.message.logError("228-9:03 AM-getDefaultArz", "7676==>ERROR ")
        }
    }
}

/** The launch form of [defaultArzFetchCoroutine] as the proforma screen starts it: (view model, completion, flag). */
class DefaultArzFetchCoroutine(
    private val viewModel: PishFactorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val flag: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, and the stored flag is passed on.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.defaultArzFetchCoroutine(flag)
}
