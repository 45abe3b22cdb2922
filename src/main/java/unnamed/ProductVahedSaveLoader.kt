/*
 * Saves a new unit for a product. The entered text, trimmed, is looked up as a code, and the
 * resulting number goes to findProductsByGroup with the product id. Similar products are then
 * updated by a job launched on IO, or only this row is recalculated. Failures other than
 * cancellation are logged and swallowed.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.lorvanex.product.DaoProduct
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

class ProductVahedSaveLoader(
    private val viewModel: FactorViewModel2,
    private val newValueText: String,
    private val productId: Long,
    private val updateSimilarProducts: Boolean,
    private val product: FactorRow,
) {
    suspend fun invoke() {
        try {
            val findText = newValueText.trim().toString()
            val codeNumber = viewModel.factorDao.fetchLongByCode(findText)
            (viewModel.factorRepo.target as DaoProduct).findProductsByGroup(productId, codeNumber)

            if (updateSimilarProducts) {
                // The launched job is not awaited, so invoke returns before the update finishes.
                viewModel.viewModelScope.launch(Dispatchers.IO) { TempRizFactorLambda(product, viewModel, 1).invoke() }
            } else {
                viewModel.recalculateItem(product)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.log(e.message, "376-18:24-changeProductVahedAndSave", "7676==>ERROR ")
        }
    }
}
