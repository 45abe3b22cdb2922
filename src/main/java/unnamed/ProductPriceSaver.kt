package unnamed

import com.lorvanex.product.DaoProduct
import kotlinx.coroutines.CoroutineScope

/**
 * Started by the product form (ProductFormUpdater kind 0) as (viewModel, productId, null, 0): kind
 * 0 writes the unit price of the form's product (productInfoState) to that stored product.
 */
class ProductPriceSaver(
    private val viewModel: ProductRepoHolder,
    private val productId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) savePrice()
    }

    private suspend fun savePrice() {
        try {
            val product = viewModel.productInfoState.value ?: return
            (viewModel.bridge.target as DaoProduct).updateProductPrice(productId, product.unitPriceAmountProduct.toLong())
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            ErrorLogger.log(e.message, "ProductPriceSaver-savePrice", "7676==>ERROR ")
        }
    }
}
