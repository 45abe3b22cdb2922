package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The account-statement report's progress on the main thread: kinds 0 and 2 (a report starts)
 * show it, kinds 1 and 3 (a report failed) hide it.
 */
class ReportLoadCoroutine(
    private val context: InvoicePdfGenerator,
    completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        context.createPdf.value = kind == 0 || kind == 2
    }
}
