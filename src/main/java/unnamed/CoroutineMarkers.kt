package unnamed

/** The runtime's suspension marker, by the name the code's hand-written state machines compare with. */
object CoroutineMarkers {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
