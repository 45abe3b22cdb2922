package unnamed

/** What consumes the messages of a queue worker (FactorRepository kind 12). */
interface QueueOwner
