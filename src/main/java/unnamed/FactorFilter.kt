package unnamed

/**
 * Which stored invoice rows a delete takes: the one with this id. The default (0) is the unsaved
 * invoice's id, the one the proforma-to-invoice task shows, so only a stale row under it goes.
 */
class FactorFilter(@JvmField val id: Long = 0L)
