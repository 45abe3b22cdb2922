package unnamed

/** The product form's and repository's name for a product row. */
typealias Product = ProductDetail
