package unnamed

/** The id table of the accessibility-node copy (FactorRepository kind 17). */
class IdRegistry
