package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A view model's main-thread step after its IO job, told apart by kind: 18 follows the cash
 * screen's temp_naghd creation (TempTableCreator kind 0) and says the screen is ready (TempTableCreator
 * kind 1), 21 an invoice's cash row taken off temp_naghd (ResultFetchContinuation kind 6): the cash
 * payments tab says so and reloads (setupViewModelCollector). The first commit gives no other kind.
 */
class OwnerUiBlock(private val owner: Any, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> TempTableCreator(owner as TagListRepository, true).invoke(scope)
            21 -> (owner as StateViewModel2).isLoadingState.value = true
            else -> throw UnsupportedOperationException("OwnerUiBlock kind $kind is not recovered")
        }
    }
}
