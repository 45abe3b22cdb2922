package unnamed

import kotlinx.coroutines.CoroutineScope

/** Hands the outcome of adding or saving an invoice line (saved, repeated product, other unit) to the lines screen. */
class ProductUpdate(private val viewModel: FactorViewModel2, private val holder: ChekHolder, completion: Any?, private val variant: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.liveData13.value = holder
    }
}
