package unnamed

/** The state of a back gesture in progress. */
class BackEventState(@JvmField val event: BackEvent)
