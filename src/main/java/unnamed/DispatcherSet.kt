package unnamed

import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers, under another of their names. */
object DispatcherSet {
    @JvmField
    val io = Dispatchers.IO
}
