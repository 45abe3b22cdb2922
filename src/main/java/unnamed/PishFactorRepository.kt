package unnamed

/** The proforma screens' name for the proforma repository, which the components build as an ApiHolder2. */
typealias PishFactorRepository = ApiHolder2
