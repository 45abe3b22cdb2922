package unnamed

/** An element of the thermal screen's cash list; the screen reads its values untyped. */
typealias NaghdItem = Any
