package unnamed

/** The owner of a back dispatcher (FactorRepository kind 5). */
interface BackOwner
