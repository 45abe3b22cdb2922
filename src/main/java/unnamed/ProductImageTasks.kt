/*
 * Suspend helpers that fetch a product's images into temporary storage or read one product by id,
 * then switch to the main dispatcher; failures are logged, while cancellation is rethrown.
 */
package unnamed

import com.lorvanex.product.DaoProduct
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getListImageAngAdjustToTemp(repo: ProductViewModel, productId: Long) {
    try {
        repo.imageRepository.fetchImagesToTemp(1, productId)
        withContext(Dispatchers.Main) {
        }
    } catch (e: Exception) {
        // Rethrowing cancellation lets the calling coroutine stop as asked; any other error ends
        // here and only reaches the log.
        if (e is CancellationException) {
            throw e
        }
        Logger2.logError(e.message, "170-2:00 PM-getListImageAngAdjustToTemp", "7676==>ERROR ")
    }
}

suspend fun getProductWithId(repo: ProductViewModel, productId: Long) {
    try {
        val product = (repo.productDatabase.productDao as DaoProduct).getProductWithId(productId)
        // A null product skips the main-dispatcher step.
        if (product != null) {
            withContext(Dispatchers.Main) {
            }
        }
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        }
        Logger2.logError(e.message, "97-11:23 AM-getProductWithId", "7676==>ERROR ")
    }
}
