package unnamed

/** A cash payment attached to an invoice: the `naghd` row itself. */
typealias CashPayment = NaghdRow
