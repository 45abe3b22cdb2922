package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A view model's main-thread step after its IO job, told apart by kind: 18 follows the cash
 * screen's temp_naghd creation (TempTableCreator kind 0); the table is ready and nothing on the
 * screen changes. Other kinds belong to other owners and are not recovered.
 */
class OwnerUiBlock(private val owner: Any, private val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            18 -> owner as TagListRepository
            else -> throw UnsupportedOperationException("OwnerUiBlock kind $kind is not recovered")
        }
    }
}
