/*
 * Hides a product. Only if hiding succeeds does it look up the product's tags, delete its type 1
 * images, and then run the caller's block on the main thread. Any other failure is logged and
 * swallowed.
 */
package unnamed

import com.lorvanex.tag.DaoTaged
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend fun resumeSuspendStep(
    productDao: SalesDataBridge,
    groupKalaSource: StateHolder,
    dispatcher: DataHelper,
    productId: Long,
    tagId: Int,
    block: suspend () -> Unit
) {
    val TAG = "7676==>ERROR "
    try {
        if (productDao.doHideProduct(productId)) {
            (groupKalaSource.base as DaoTaged).getTaggedByTag(tagId, productId)
            dispatcher.deleteImagesByType(1, productId)
            withContext(Dispatchers.Main) {
                block()
            }
        }
    } catch (e: Exception) {
        // Rethrown so that cancelling the coroutine still stops it instead of being logged as an
        // error.
        if (e is CancellationException) throw e
        ErrorLogger.logError(e.message, "84-11:19 AM-doHideProduct", TAG)
    }
}
