package unnamed

/** The account screen's report of the person's sales lines summed by product (InvoicePdfGenerator.writePersonFactors kind 2). */
class AggregateReportJob(
    private val owner: InvoicePdfGenerator,
    private val personalId: Long,
    private val from: Long,
    private val to: Long,
) : suspend () -> Unit {
    /** The form the screen launches: the values, then the completion (unused). */
    constructor(owner: InvoicePdfGenerator, personalId: Long, from: Long, to: Long, completion: Any?) : this(owner, personalId, from, to)

    override suspend fun invoke() = owner.writePersonFactors(personalId, from, to, 2, false)
}
