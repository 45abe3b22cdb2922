package unnamed

/** The target of a holder built without one. */
class EmptyState
