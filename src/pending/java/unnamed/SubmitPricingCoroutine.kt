package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Started by ProductFormActivity.submitPricing as (pricing, basePrice, viewModel, null, 0): works
 * out the product's discount and tax amounts from its percents and the price tag, as an invoice
 * row does (a percent discount is taken of the price; tax is charged on the full price when
 * isTaxBeforeOff, otherwise on the price less the discount), and hands the settings to the form's
 * priceLiveData on the main thread.
 */
class SubmitPricingCoroutine(
    private val pricing: PriceCalculation,
    private val basePrice: Double,
    private val viewModel: ProductRepoHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() != 0) return
        if (pricing.isOffPercent) {
            pricing.offAmount = basePrice * pricing.offPercent / 100.0
        }
        val taxBase = if (pricing.isTaxBeforeOff) basePrice else basePrice - pricing.offAmount
        pricing.taxAmount = pricing.taxPercent * taxBase / 100.0
        withContext(Dispatchers.Main) { viewModel.priceLiveData.update(pricing) }
    }
}
