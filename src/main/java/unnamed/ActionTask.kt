package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The subscription check's error answer of ErrorCallback kind 0, run on the main thread: the
 * message goes to the manager's result as a failure (FALSE with the message).
 */
class ActionTask(
    private val manager: MobileValidationManager,
    private val message: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.result.value = ip3(false, message)
    }
}
