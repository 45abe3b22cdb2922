package unnamed

/** A row of riz_fact (an invoice line) under the name the invoice save uses. */
typealias RizFactRecord = RizFact
