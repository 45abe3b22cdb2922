package unnamed

/** A stored message (the notifications screen marks one read). */
typealias Def = MessageRow
