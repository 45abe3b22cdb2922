package unnamed

/** A topic request that gave nothing. */
object NullResult
