/*
 * Saves newPrice for productId through viewModel.factorRepo, then passes the name and both prices
 * to replaceNewPriceProduct on the main thread.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReplaceNewPriceJob(
    private val viewModel: FactorViewModel2,
    private val productId: Long,
    private val newPrice: Double,
    private val productName: String,
    private val oldPrice: Double
) {
    suspend fun run() {
        try {
            viewModel.factorRepo.updatePrice(productId, newPrice)
            // This runs only after the update returns; if the update throws, the error is logged
            // and this step is skipped.
            withContext(Dispatchers.Main) {
                viewModel.replaceNewPriceProduct(productName, oldPrice, newPrice)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "281-18:44-replaceNewPriceToListProduct", "7676==>ERROR ")
        }
    }
}
