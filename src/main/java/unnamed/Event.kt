package unnamed

/** A value handed to an observer once (a state change), with what came along with it. */
class Event<out T>(val content: T, val extra: Any? = null)
