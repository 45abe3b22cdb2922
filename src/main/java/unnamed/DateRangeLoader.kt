package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The due-date report's load (DateRangeFragment2): the cheques due between start and end, from the cheque
 * repository, posted to the list the report observes. A failure is logged and nothing is posted.
 */
class DateRangeLoader(
    private val model: LiveDataBundle,
    private val start: Long,
    private val end: Long,
    completion: Any?,
    private val kind: Int
) : SuspendLambdaBase(2, completion) {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    suspend fun run() {
        try {
            model.loadingLive.post(model.database.loadChekListByDate(start, end))
        } catch (e: Exception) {
            if (e is java.util.concurrent.CancellationException) throw e
            ErrorLogger.logError(e.message, "DateRangeLoader", "7676==>ERROR ")
        }
    }
}
