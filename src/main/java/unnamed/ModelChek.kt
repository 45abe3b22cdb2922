package unnamed

/** A cheque row of the spend list (SortedListLoader): the cheque with its names and status. */
typealias ModelChek = CheckRecord

/** The spend list's first order: by the cheque's amount. */
val CheckRecord.debtorSum: Double get() = amount

/** The spend list's other order: by the cheque's due date. */
val CheckRecord.creditorSum: Long get() = dateSarResid
