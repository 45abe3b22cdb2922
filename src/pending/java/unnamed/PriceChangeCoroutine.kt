package unnamed

import android.view.View
import com.lorvanex.product.DaoProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.priceChangeCoroutine(
    isIncrease: Boolean, isPercent: Boolean, number: Double, daryaft: Boolean, payment: Payment,
    id: Long, percent: Double, postData: Boolean, postNumber: Int
) {
    try {
        withContext(Dispatchers.Main) {
            payment.getSpinnerPayment().visibility = View.VISIBLE
            payment.getLytFragmentPayment().visibility = View.GONE
            payment.getLlPayAllPaymentFragment().visibility = View.GONE
        }
        // Outside percent mode the fixed amount is added to each price, so a decrease is done by
        // negating it. In percent mode the sign is set below instead.
        val amountFinal = if (isIncrease || isPercent) {
            number
        } else {
            number * -1
        }
        val lstProduct = if (daryaft) {
            (payment.payRePoster.dao as DaoProduct).deleteAllProducts()
        } else {
            (payment.payRePoster.dao as DaoProduct).deleteProduct(id)
        }
        lstProduct.forEach { product ->
            var price = product.unitPriceTotalProduct

            val totalPrice = if (isPercent) {
                // Example: price 200, percent 10, decrease gives 200 - 20 = 180.
                price + ((price * percent / 100) * (if (isIncrease) 1 else -1))
            } else price + amountFinal

            // Round to the nearest multiple of 10^postNumber
            val finalPrice = if (postData) {
                // A postNumber of zero or less leaves the multiplier at 1. Example: postNumber 2,
                // total 1249.7 gives divider 100, 12 with remainder 49, so 1200; 1250 gives 1300.
                var multiplayer = 1
                for (step in 1..postNumber) {
                    multiplayer *= 10
                }
                val divider = multiplayer.toDouble()
                var rounded = (totalPrice / divider).toLong().toDouble()
                if ((totalPrice % divider).toLong().toDouble() >= 0.5 * divider) {
                    rounded += 1.0
                }
                rounded * divider
            } else totalPrice

            // Results below 1, negatives included, are stored as 0.
            val newPrice = if (finalPrice < 1) 0.0 else finalPrice
            product.unitPriceAmountProduct = newPrice
            payment.payRePoster.refreshPriceAdapter(product.idProduct ?: 0L, newPrice)
        }
        withContext(Dispatchers.Main) {
            payment.getSpinnerPayment().visibility = View.GONE
            payment.getLytFragmentPayment().visibility = View.VISIBLE
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            payment.getSpinnerPayment().visibility = View.GONE
            payment.getLytFragmentPayment().visibility = View.VISIBLE
        }
        ErrorLogger.logError(e.message, "26-13:02-doChangePriceProducts", "7676==>ERROR ")
    }
}
