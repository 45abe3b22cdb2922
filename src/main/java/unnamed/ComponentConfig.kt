package unnamed

/** The default qualifiers of a component context (FactorRepository kind 4). */
interface ComponentConfig
