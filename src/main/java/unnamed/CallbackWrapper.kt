package unnamed

/** A failure callback as the store client takes it: hands the error's message on ([kind] 24: the subscription's). */
class CallbackWrapper(private val handler: (String?) -> Unit, @Suppress("unused") private val kind: Int) {
    fun onError(error: Throwable) = handler(error.message)
}
