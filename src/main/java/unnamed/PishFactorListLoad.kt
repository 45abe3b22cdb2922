package unnamed

import com.lorvanex.pishf.DaoPishFactor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/** The proforma view model's load (kind 0): every proforma with its customer and topic, into items. */
class PishFactorListLoad(
    private val viewModel: PishFactorViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.items.postValue((viewModel.pishFactorRepository.dao as DaoPishFactor).clearPishFactors())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "getListPishFactor", "7676==>ERROR ")
        }
    }
}
