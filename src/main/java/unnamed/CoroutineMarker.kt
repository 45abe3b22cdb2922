package unnamed

/** The coroutine suspension marker under the name SuspendTaskRunner uses. */
typealias CoroutineMarker = SuspendMarker
