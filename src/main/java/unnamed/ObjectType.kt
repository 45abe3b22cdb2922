package unnamed

/** The tagged record kinds, as the product form names them. */
typealias ObjectType = ChekType
