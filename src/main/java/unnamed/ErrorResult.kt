package unnamed

/** A topic request that failed, with its message. */
class ErrorResult(val data: String?)
