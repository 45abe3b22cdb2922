package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Started by ProductFormActivity.submitPricing as (pricing, basePrice, viewModel, null, 0): works
 * out the product's tax and discount amounts from its percents and the price tag, in the order
 * SalesDataBridge.applyDiscountAndTax uses (tax first when isTaxBeforeOff, a percent discount
 * taken of the running total), and hands the settings to the form's priceCalculationState on the main
 * thread.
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
        var total = basePrice
        if (pricing.isTaxBeforeOff) {
            pricing.taxAmount = pricing.taxPercent * total / 100.0
            total += pricing.taxAmount
        }
        if (pricing.isOffPercent) {
            pricing.offAmount = pricing.offPercent * total / 100.0
        }
        total -= pricing.offAmount
        if (!pricing.isTaxBeforeOff) {
            pricing.taxAmount = pricing.taxPercent * total / 100.0
        }
        withContext(Dispatchers.Main) { viewModel.priceCalculationState.update(pricing) }
    }
}
