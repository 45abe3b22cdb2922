package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The invoice line screen's unit price changed (kind 1): the line's discount is worked out again
 * for [unitPrice] (a percent discount keeps its percent, a fixed one its amount) and handed to the
 * screen (liveData19, its handler's default kind shows the discount and the fee after it).
 */
class PriceCoroutine(
    private val price: PriceCalculation,
    private val unitPrice: Double,
    private val viewModel: FactorViewModel2,
    completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (price.discountAsPercent) {
            price.discountPercent = price.discountRate
            price.discountAmount = unitPrice * price.discountRate / 100.0
        } else {
            price.discountAmount = price.discount
            price.discountPercent = if (unitPrice != 0.0) price.discount * 100.0 / unitPrice else 0.0
        }
        price.isPercent = price.discountAsPercent
        withContext(Dispatchers.Main) { viewModel.liveData19.value = price }
    }
}
