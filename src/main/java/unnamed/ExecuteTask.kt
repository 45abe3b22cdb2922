package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A step run on the main thread after a load.
 * The shrinker merged many lambdas into this one class, told apart by kind and by the number of
 * values captured; the body of each has not been recovered yet, so running one fails and names it.
 */
class ExecuteTask private constructor(private val kind: Int, private val captured: List<Any?>, completion: Any?) : SuspendLambdaBase(2, completion) {
    constructor(kind: Int, completion: Any?, first: Any?, second: Any?) : this(kind, listOf(first, second), completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        if (kind == 22) {
            // PersonSuspendTask's loaded person, on Main: the account book reads it from
            // productFlow (header name), the delete screen from personInfo.
            val model = captured[0] as ScreenStateHolder
            model.productFlow.value = captured[1]
            model.personInfo.value = captured[1]
            return Unit
        }
        if (kind == 10) {
            // PersonalInfoCoroutine's person, on Main: the new-instalment screen shows it (personalState).
            (captured[0] as DateStepper).personalState.value = captured[1]
            return Unit
        }
        throw UnsupportedOperationException("ExecuteTask kind $kind over ${captured.map { it?.javaClass?.simpleName }} is not recovered")
    }
}
