package unnamed

import kotlinx.coroutines.CoroutineScope

/** After a proforma is deleted by id (ResultFetchContinuation kind 5): `exported` says true, as the screen's delete does. */
class FactorDeletedBlock(
    private val viewModel: PishFactorViewModel,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.exported.value = true
    }
}
