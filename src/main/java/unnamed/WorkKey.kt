package unnamed

/** The key of a piece of work under a time limit. */
interface WorkKey
