package unnamed

/** The name check's outcome under the product form's name for it. */
typealias ProductExistence = ProductState
