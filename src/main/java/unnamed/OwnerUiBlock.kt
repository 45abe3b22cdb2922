package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A view model's main-thread step after its IO job, told apart by kind: 18 follows the cash
 * screen's temp_naghd creation (TempTableCreator kind 0), 21 its cash row's removal from temp_naghd
 * (ResultFetchContinuation kind 6); the screen shows nothing of temp_naghd, so nothing on it
 * changes. The first commit gives no other kind.
 */
class OwnerUiBlock(private val owner: Any, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18, 21 -> owner as TagListRepository
            else -> throw UnsupportedOperationException("OwnerUiBlock kind $kind is not recovered")
        }
    }
}
