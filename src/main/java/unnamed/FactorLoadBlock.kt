package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Hands an invoice loaded by its id to the person screens' view model on the main thread
 * (ObjectDataLoader kind 1: [kind] 1 an invoice, 2 a return invoice) so the screen opens its PDF:
 * posted to resultEvent.
 */
class FactorLoadBlock(
    private val viewModel: ScreenStateHolder,
    private val record: Any,
    @Suppress("unused") private val id: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resultEvent.value = record
    }
}
