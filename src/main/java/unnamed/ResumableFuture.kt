package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex

/**
 * A lock that callers suspend on (kotlinx's Mutex), which can also be completed once with a value
 * that awaiting code then receives; owner holds who completes it.
 */
class ResumableFuture private constructor(private val mutex: Mutex) : Mutex by mutex {
    constructor() : this(Mutex())

    @Volatile
    @JvmField
    var owner: Any? = null

    private val result = CompletableDeferred<Any?>()

    fun complete(value: Any?): Boolean = result.complete(value)

    suspend fun await(): Any? = result.await()

    companion object {
        @JvmField
        val updater: AtomicReferenceFieldUpdater<ResumableFuture, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(ResumableFuture::class.java, Any::class.java, "owner")
    }
}
