package unnamed

/** Kind 28: cancels the future when its completer is cancelled. */
class HostCallback(private val target: Any?, private val kind: Byte) : Runnable {
    override fun run() {
        (target as CompleterFuture).cancel(false)
    }
}
