package unnamed

/** The stored product row as the Excel import names it (SalesDataBridge.toProductRecord). */
typealias ProductRecord = ProductDetail
