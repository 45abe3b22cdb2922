package unnamed

/** The type resolver of a component context (FactorRepository kind 4): the context and the type parameters in scope. */
class StateResolver(@JvmField val owner: FactorRepository, @JvmField val state: ComponentState)
