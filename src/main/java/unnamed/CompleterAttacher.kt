package unnamed

/** Starts the work whose result the completer sets, and returns the future that carries it. */
interface CompleterAttacher {
    fun subscribe(completer: Completer): Any
}
