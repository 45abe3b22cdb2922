package unnamed

import com.lorvanex.factor.DaoRizFact
import com.lorvanex.product.DaoProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.concurrent.CancellationException
import java.util.regex.Pattern

/**
 * Looks up the product for the given code. When the default price type is 2 or the
 * product has no price, price, discount and tax are taken from its last riz_fact row.
 * The product is then handed to the UI on the main thread.
 */
class LastPriceFetcher(
    private val services: FactorViewModel2,
    private val productCode: String,
    private val riz: Int
) {
    suspend fun fetchLastPrice() {
        try {
            val priceType = (services.reportRepo.config.getSetting(
                1, "typeVakeshiDefaultPrice") as Number).toInt()

            val inputCode = Pattern.compile("[\\[\\]^'<~\"\\\\]+")
                .matcher(productCode).replaceAll("")
            val productCodeStr = inputCode.trim()
            val productRow = (services.factorRepo.target as DaoProduct).updateProductName(productCodeStr) as ProductInfo?
                ?: return
            var lastRiz: FactorRow? = null

            // If the default price type is 2 or the product has no price -> take it from riz_fact
            if (priceType == 2 || productRow.unitPriceAmountProduct == 0.0) {
                val productId = productRow.idProduct ?: 0L
                lastRiz = (services.transferRepo.holder as DaoRizFact).updateRizFacts(productId, riz)

                lastRiz?.let { rizRow: FactorRow? ->
                    if (rizRow!!.id > 0) {
                        productRow.unitPriceAmountProduct =
                            rizRow.unitPrice
                        productRow.isOffDarsad = rizRow.isOffDarsad
                        productRow.offDarsad = rizRow.offDarsad
                        productRow.offAmount = rizRow.offAmount
                        productRow.isTaxBeforeOff = rizRow.isTaxBeforeOff
                        productRow.taxDarsad = rizRow.taxDarsad
                        productRow.taxAmount = rizRow.taxAmount
                    }
                }
            }
            withContext(Dispatchers.Main) {
                services.updatePriceError(productRow)
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "45-3:16 AM-getLastPrice", "7676==>ERROR ")
        }
    }
}
