package unnamed

/** The type parameters in scope of a component context (FactorRepository kind 4). */
interface ComponentState
