/*
 * Saves the product list's two sort choices to the settings, then runs ProductListBlock on the
 * main thread; any failure other than cancellation is logged and not rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProductListFetcher(
    private val viewModel: ProductListViewModel,
    private val sortAscending: Boolean,
    private val sortByDate: Boolean,
) {
    suspend
    operator fun invoke() {
        try {
            viewModel.settings.config.putBoolean("productIsAsc", sortAscending)
            viewModel.settings.config.putBoolean("productByDateNotName", sortByDate)

            withContext(Dispatchers.Main) { ProductListBlock(viewModel).invoke() }
        } catch (e: Exception) {
            // Cancellation is rethrown so the calling coroutine still stops; every other exception
            // is only logged.
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "54-8:44 AM-getListProduct", "7676==>ERROR ")
        }
    }


}
