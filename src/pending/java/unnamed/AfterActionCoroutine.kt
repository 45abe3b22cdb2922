package unnamed

import kotlin.coroutines.coroutineContext

/**
 * The launch form of SuspendTaskRunner kind 10 that MobileValidationManager.doAfterAct runs:
 * reports an activation step ([key], [value]) with the install's details to the server.
 */
class AfterActionCoroutine(
    private val model: MobileValidationManager,
    private val key: String,
    private val value: String,
    private val kind: Byte
) {
    /** Runs the report in the caller's context and returns its result. */
    suspend fun run(): Any? = Coroutines.withContext(coroutineContext, SuspendTaskRunner(model, key, value, null, kind))
}
