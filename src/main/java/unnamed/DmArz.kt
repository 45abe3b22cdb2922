package unnamed

/** The currency record under the name the product report's job gives it. */
typealias DmArz = ArzRecord
