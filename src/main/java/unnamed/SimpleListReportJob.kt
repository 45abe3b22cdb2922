package unnamed

/** The account screen's report of the person's invoices (InvoicePdfGenerator.writePersonFactors kind 0; kind 1 is CompleteListReportJob). */
open class SimpleListReportJob(
    private val owner: InvoicePdfGenerator,
    private val from: Long,
    private val to: Long,
    private val personalId: Long,
    private val newestFirst: Boolean,
    private val kind: Int = 0,
) : suspend () -> Unit {
    /** The form the screen launches: the values, then the completion (unused). */
    constructor(owner: InvoicePdfGenerator, from: Long, to: Long, personalId: Long, newestFirst: Boolean, completion: Any?) :
        this(owner, from, to, personalId, newestFirst)

    override suspend fun invoke() = owner.writePersonFactors(personalId, from, to, kind, newestFirst)
}
