package unnamed

/** A cash payment or receipt as DaoNaghd hands it out with its person and topic names. */
typealias Naghd = CashItem
