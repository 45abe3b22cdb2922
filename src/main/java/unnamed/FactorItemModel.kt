package unnamed

/** A riz_fact line built from the temp_riz_factor rows when an invoice is saved. */
typealias FactorItemModel = RizFact
