package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The line's unit differs from its product's: the lines screen asks whether the product's unit
 * changes to the line's (ChartData: product id, product's unit, line's unit).
 */
class ProductNameCheck(private val viewModel: FactorViewModel2, private val product: ProductInfo, private val unit: String, completion: Any?, private val variant: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveData21.value = ChartData(product.idProduct ?: 0L, product.nameVahed ?: "", unit)
    }
}
