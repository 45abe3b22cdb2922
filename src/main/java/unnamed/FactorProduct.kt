package unnamed

/** An invoice line as the invoice PDF prints it, under the name the PDF generator uses. */
typealias FactorProduct = FactorRow
