package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The "change the product's unit" answer of the invoice lines screen: the product takes the line's
 * unit [unitName], then the line is saved again (added when it has no id yet, else updated), which
 * now passes the unit check.
 */
class UpdateFactorRowTask(
    private val viewModel: FactorViewModel2,
    private val unitName: String,
    private val productId: Long,
    /** The screen's flag (false from the unit dialog); the line's id tells add from update. */
    private val flag: Boolean,
    private val row: FactorRow,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.productRepo.updateProductUnit(productId, unitName)
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "updateProductUnit", "7676==>ERROR ")
            return
        }
        TempRizFactorLambda(row, viewModel, if (row.id > 0) 1 else 0).invoke()
    }
}
