package unnamed

import kotlinx.coroutines.coroutineScope

/**
 * The activation report after a code was accepted (MobileValidationManager.doAfterAct): SuspendTaskRunner of
 * that kind (10: the report through the primary pay API) with the key and value, run to its end.
 */
class AfterActionCoroutine(val model: MobileValidationManager, val key: String, val value: String, val kind: Int) {
    suspend fun run() {
        coroutineScope { Coroutines.run(SuspendTaskRunner(model, key, value, null, kind.toByte()), this) }
    }
}
