/*
 * Applies a group price change to products inside a coroutine, raising or lowering each price by a
 * percent or a fixed amount and optionally rounding it to a power of ten. It flags the view
 * model's selectedValues true on the main thread, fetches products through the DAO held by the
 * handler's listener, and writes each new price back one product at a time. On success it clears
 * selectedValues and sets selectedHighlights; on any exception it only clears selectedValues and
 * logs. The class below wraps the function so it can be launched as a suspend lambda.
 */
package unnamed

import com.lorvanex.product.DaoProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.priceChangeCoroutine(
    isIncrease: Boolean, isPercent: Boolean, number: Double, daryaft: Boolean, payment: ChartSelectionHandler,
    id: Long, percent: Double, postData: Boolean, postNumber: Int
) {
    try {
        // Flags the work as running on the main thread before any DAO call, so observers see the
        // state before pricing starts.
        withContext(Dispatchers.Main) {
            payment.selectedValues.value = true
        }
        // A fixed-amount decrease becomes a negative number here; in percent mode this value is
        // not used for pricing.
        val amountFinal = if (isIncrease || isPercent) {
            number
        } else {
            number * -1
        }
        // When daryaft is true the list comes from deleteAllProducts, otherwise from
        // deleteProduct(id).
        val lstProduct = if (daryaft) {
            (payment.listener.target as DaoProduct).deleteAllProducts() as List<ProductInfo>
        } else {
            (payment.listener.target as DaoProduct).deleteProduct(id) as List<ProductInfo>
        }
        lstProduct.forEach { product ->
            var price = product.unitPriceTotalProduct

            val totalPrice = if (isPercent) {
                // Example: price 200, percent 10, decrease gives 200 + (20 × -1) = 180.
                price + ((price * percent / 100) * (if (isIncrease) 1 else -1))
            } else price + amountFinal

            // Round to the nearest multiple of 10^postNumber
            val finalPrice = if (postData) {
                var multiplayer = 1
                for (step in 1..postNumber) {
                    multiplayer *= 10
                }
                val divider = multiplayer.toDouble()
                // Example with postNumber 2: divider is 100, and totalPrice 1260 gives 12, then
                // the remainder 60 is at least 50, so 13 × 100 = 1300.
                var rounded = (totalPrice / divider).toLong().toDouble()
                if ((totalPrice % divider).toLong().toDouble() >= 0.5 * divider) {
                    rounded += 1.0
                }
                rounded * divider
            } else totalPrice

            // Any result below 1, including negatives from a large decrease, is stored as 0.0.
            val newPrice = if (finalPrice < 1) 0.0 else finalPrice
            product.unitPriceAmountProduct = newPrice
            (payment.listener.target as DaoProduct).setPrice(product.idProduct ?: 0L, newPrice)
        }
        withContext(Dispatchers.Main) {
            payment.selectedValues.value = false
            payment.selectedHighlights.value = true
        }
    } catch (e: Exception) {
        // Only clears the running flag; selectedHighlights stays unset when a product fails.
        withContext(Dispatchers.Main) {
            payment.selectedValues.value = false
        }
        ErrorLogger.logError(e.message, "26-13:02-doChangePriceProducts", "7676==>ERROR ")
    }
}

/**
 * The group price change as the screen launches it: raise or lower, by percent or amount, all
 * products or one group, rounded to the given number of digits; the view model's selectedValues
 * tells it is running and selectedHighlights that it is done.
 */
class PriceChangeCoroutine(
    private val isIncrease: Boolean, private val isPercent: Boolean, private val amount: Double, private val allProducts: Boolean,
    private val viewModel: ChartSelectionHandler, private val groupId: Long, private val percent: Double, private val round: Boolean,
    private val digits: Int, @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Passes the fields in order, so allProducts becomes daryaft, round becomes postData and
     * digits becomes postNumber.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        scope.priceChangeCoroutine(isIncrease, isPercent, amount, allProducts, viewModel, groupId, percent, round, digits)
}
