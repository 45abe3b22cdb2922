package unnamed

/** A back gesture's progress. */
interface BackEvent
