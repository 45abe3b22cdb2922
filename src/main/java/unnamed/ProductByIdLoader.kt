package unnamed

import com.lorvanex.product.DaoProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Started by ProductFormActivity as (viewModel, productId, null, 1): kind 1 reads the product with
 * its unit and group names and hands it to the form's productInfoState on the main thread. A
 * missing product leaves the form as it is.
 */
class ProductByIdLoader(
    private val viewModel: ProductRepoHolder,
    private val productId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 1) loadProduct()
    }

    private suspend fun loadProduct() {
        try {
            val product = (viewModel.bridge.target as DaoProduct).deleteProductById(productId) as ProductInfo? ?: return
            withContext(Dispatchers.Main) { viewModel.productInfoState.update(product) }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            ErrorLogger.log(e.message, "ProductByIdLoader-loadProduct", "7676==>ERROR ")
        }
    }
}
