package unnamed

/** A key looked for along a chain of FactorRepository links. */
interface ChainKey
