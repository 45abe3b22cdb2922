package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Hands a loaded record to its screen's state on the main thread (ResultFetchContinuation): kind 1
 * a product to the product screen's productsLiveData, 6 a product to the product report's
 * selectionState, 18 a bank account to the account screen's hesabInfo: the states those view
 * models hold for a single record.
 */
class ResultDeliveryBlock(
    private val kind: Int,
    private val viewModel: ViewModel,
    private val value: Any,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> (viewModel as ProductRepository).productsLiveData.value = value
            6 -> (viewModel as PersonViewModel2).selectionState.value = value
            else -> (viewModel as HesabViewModel).hesabInfo.value = value
        }
    }
}
