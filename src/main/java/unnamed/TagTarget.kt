package unnamed

/** The kinds of record that carry tags, under the name the invoice repositories use. */
typealias TagTarget = ChekType
