package unnamed

/** An element of the thermal screen's card list; the screen reads its values untyped. */
typealias CardItem = Any
