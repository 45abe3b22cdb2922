package unnamed

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A job of a screen or view model.
 * The shrinker merged many lambdas into this one class, told apart by kind and by the number of
 * values captured; the body of each has not been recovered yet, so running one fails and names it.
 */
class MultiTaskSuspendLambda private constructor(private val kind: Int, private val captured: List<Any?>, completion: Any?) : SuspendLambdaBase(2, completion) {
    constructor(first: Any?, second: Any?) : this(-1, listOf(first, second), null)
    constructor(first: Any?, completion: Any?, kind: Byte) : this(kind.toInt(), listOf(first), completion)
    constructor(first: Any?, second: Any?, completion: Any?, kind: Byte) : this(kind.toInt(), listOf(first, second), completion)
    constructor(first: Any?, second: Any?, completion: Any?, kind: Int) : this(kind, listOf(first, second), completion)

    suspend fun invoke(): Any? = run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope): Any? = run()

    suspend fun run(): Any? {
        // 17: a screen's one-at-a-time job (the proforma transfer screen's runTask): the job runs,
        // then the screen is told it ended, with its failure (cancellation is not one).
        if (kind == 17) {
            val host = captured[1] as ScreenTaskHost
            var failure: Throwable? = null
            try {
                kotlinx.coroutines.coroutineScope { Coroutines.run(captured[0], this) }
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            }
            host.onTaskFinished(failure)
            return Unit
        }
        // 21: the persons' balance summary (PersonSummaryContinuation) is written to the
        // all-persons balance table (temp_all_bb) that the debtors report reads.
        if (kind == 21) {
            val owner = captured[0] as DebtorReportViewModel
            @Suppress("UNCHECKED_CAST")
            val entries = (captured[1] as l54).c as List<ReportEntry>
            owner.chekDao.saveTempTable(entries.map { it.withBalanceColumns() })
            return Unit
        }
        // 26: the customer's signature from the invoice PDF screen's signature dialog is kept as the
        // file that the invoice's PDF job reads (SignatureSetupCoroutine), and the PDF is built again.
        if (kind == 26) {
            val model = captured[0] as AppContext
            val file = java.io.File(model.fileManager.getDirectory(), "my_signature_moshtair")
            file.parentFile?.mkdirs()
            java.io.FileOutputStream(file).use { (captured[1] as android.graphics.Bitmap).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
            model.signatureSetupCoroutine(model.shownFactor!!.idFactor, false)
            return Unit
        }
        throw UnsupportedOperationException("MultiTaskSuspendLambda kind $kind over ${captured.map { it?.javaClass?.simpleName }} is not recovered")
    }
}
