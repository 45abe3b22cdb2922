package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The cheque chart report's start work (kind 14): the default currency is read and handed to the
 * view model's events on the main thread, where the screen takes its name for the rows.
 */
class ViewModelStartTask(
    private val viewModel: ListViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val arz = viewModel.request.loadCurrentArz()
            withContext(Dispatchers.Main) { viewModel.events.value = arz }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "getDefaultArz", "7676==>ERROR ")
        }
    }
}
