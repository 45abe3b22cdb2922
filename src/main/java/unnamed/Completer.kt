package unnamed

/** Sets the result of a future; a listener added here runs when the future is cancelled. */
interface Completer {
    fun addCancellationListener(listener: Runnable)
}
