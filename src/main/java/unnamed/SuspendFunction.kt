package unnamed

import kotlinx.coroutines.CoroutineScope

/** A job of the proforma transfer screen; the screen runs one at a time (TransferActivity.runTask). */
interface SuspendFunction : suspend (CoroutineScope) -> Unit
