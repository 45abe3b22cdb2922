package unnamed

/** One entry of a StateHolder queue (ReceiptViewModel.startTaskWithText): the values it was queued with, in the callers' order. */
class NativeLayer(
    val count: Int,
    val event: Event<Boolean>,
    val done: Boolean,
    val userName: String,
    val kind: String,
    val number: Long,
    val text: String,
    val first: Any?,
    val second: Any?
)
