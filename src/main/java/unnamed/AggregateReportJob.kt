package unnamed

import kotlinx.coroutines.CoroutineScope

/** The account screen's "combined invoices" (rbTajmeeFact), as it launches it: generateFactorPdf for the person and the period. */
class AggregateReportJob(
    private val owner: InvoicePdfGenerator,
    private val personalId: Long,
    private val from: Long,
    private val to: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.generateFactorPdf(owner, personalId, from, to)
}
