package unnamed

/** A value whose type the writer of FactorRepository kind 1 resolves. */
interface SourceValue
