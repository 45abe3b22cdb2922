package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The cash picker's main-thread step after its IO job (kind 22: the picked cash row was added to
 * the temp list): cacheB, the picker's "added" state, says true, as the cheque picker closes
 * on its own state.
 */
class CallbackTask(
    private val owner: ProviderSet,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        owner.cacheB.value = true
    }
}
