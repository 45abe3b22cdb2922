package unnamed

/** The account screen's report of the person's invoices (InvoicePdfGenerator.writePersonFactors kind 1). */
class CompleteListReportJob(owner: InvoicePdfGenerator, from: Long, to: Long, personalId: Long, newestFirst: Boolean) :
    SimpleListReportJob(owner, from, to, personalId, newestFirst, 1) {
    /** The form the screen launches: the values, then the completion (unused). */
    constructor(owner: InvoicePdfGenerator, from: Long, to: Long, personalId: Long, newestFirst: Boolean, completion: Any?) :
        this(owner, from, to, personalId, newestFirst)
}
