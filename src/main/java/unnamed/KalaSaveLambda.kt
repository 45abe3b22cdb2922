package unnamed

import kotlinx.coroutines.CoroutineScope

/** Hands the result of saving a product group to its screen. */
class KalaSaveLambda(
    private val viewModel: StatusViewModel,
    private val result: ChekHolder,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.resultState.value = result
    }
}
