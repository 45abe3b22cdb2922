package unnamed

/** What a point of the home chart carries: the start and end (millis) of the period it sums. */
class LineDateModel(@JvmField var from: Long?, @JvmField var to: Long?)
