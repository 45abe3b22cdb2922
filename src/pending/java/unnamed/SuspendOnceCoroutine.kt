/*
 * A coroutine step that tracks whether it has run. create starts a fresh instance on the given
 * continuation and returns Unit. invokeSuspend first rethrows any failure in o. On the first call
 * it then sets invoked and throws, and on later calls it returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation

class SuspendOnceCoroutine(i: Int, xm: Continuation<Any?>?) :
    SuspendLambdaBase(i, xm), ActionHandler {
    var invoked: Boolean = false

    override fun create(o: Any?): Any {
        val kw = SuspendOnceCoroutine(1, o as Continuation<Any?>?)
        kw.invokeSuspend(Unit)
        return Unit
    }

    override fun invokeSuspend(o: Any?): Any? {
        val m: Boolean = invoked
        if (!m) {
            ResultUtils.throwOnFailure(o)
            invoked = true
            throw NullPointerException()
        }
        if (m) {
            ResultUtils.throwOnFailure(o)
            return Unit
        }
        Logger3.logError("call to 'resume' before 'invoke' with coroutine")
        return null
    }
}
