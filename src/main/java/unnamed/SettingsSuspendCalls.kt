package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// The call forms a compiled state machine uses (VisibilityCoroutine): the caller's own frame is
// passed as the continuation, and the result is the value or COROUTINE_SUSPENDED.

fun ThemeRepository.loadSettings(continuation: Continuation<Any?>): Any? =
    suspend { loadSettings() }.startCoroutineUninterceptedOrReturn(continuation)

fun AlarmExecutor.update(continuation: Continuation<Any?>, item: Any): Any? =
    suspend { update(item) }.startCoroutineUninterceptedOrReturn(continuation)
