package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The activation report as the hand-written state machine of SuspendTaskRunner kind 10 calls it:
 * PurchaseApi.confirmActivation ("afterActed") with the request's unique code, the action, its
 * value and the device note, run with [completion] as its continuation (it may return the
 * suspend marker).
 */
fun PurchaseApi.send(requestName: String?, actName: String?, payload: String?, note: String?, completion: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return (suspend { confirmActivation(requestName.orEmpty(), actName.orEmpty(), payload.orEmpty(), note.orEmpty()) })
        .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}
