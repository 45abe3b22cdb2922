package unnamed

/** Holds the value that FactorRepository kind 1 writes. */
class ValueWrapper(@JvmField val value: Any?)
