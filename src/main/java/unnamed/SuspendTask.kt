package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A job of a screen.
 * The shrinker merged many lambdas into this one class, told apart by kind and by the number of
 * values captured; the body of each has not been recovered yet, so running one fails and names it.
 */
class SuspendTask private constructor(private val kind: Int, private val captured: List<Any?>, completion: Any?) : SuspendLambdaBase(2, completion) {
    constructor(first: Any?, completion: Any?, kind: Byte) : this(kind.toInt(), listOf(first), completion)
    constructor(kind: Int, completion: Any?, first: Any?, second: Any?) : this(kind, listOf(first, second), completion)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        // The account book's view model, as the component builds it (GUESS): the temp_vakeshi
        // table its summaries read is made ready on IO.
        if (kind == 8) return (captured[0] as SalesDataBridge).prepareTempTable()
        throw UnsupportedOperationException("SuspendTask kind $kind over ${captured.map { it?.javaClass?.simpleName }} is not recovered")
    }
}
