package unnamed

import kotlinx.coroutines.CoroutineScope

/** Hands a finished result to its screen's view model on the main thread (kind 6: the products' PDF file; kind 17: one tag's summary by document type). */
class PersonalSuspendLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: Any?,
    private val value: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 17) (viewModel as InvoiceLabels).cacheA.value = value
        else (viewModel as ReportConfig).cache.value = value
    }
}
