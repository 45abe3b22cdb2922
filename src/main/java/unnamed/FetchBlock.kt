package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * One class in the roles the shrinker merged under this name, told apart by the constructor:
 * the failure an HTTP call resumes with when the server answers with an error status (Retrofit's
 * HttpException: it keeps the [response]); and the suspending blocks that the report screens
 * (kinds 2 to 5: their loadData, launched on the main thread after each tab switch) and the voucher
 * view model (kind 24) launch with their owner. A report screen's data is loaded by the fragment it
 * has just put in its frame, so its loadData runs the pending fragment transactions now.
 */
class FetchBlock private constructor(
    @JvmField val owner: Any?,
    @JvmField val kind: Int,
    @JvmField val response: Any?,
    message: String?,
) : RuntimeException(message), suspend (CoroutineScope) -> Any? {
    constructor(owner: Any?, completion: Any?, kind: Byte) : this(owner, kind.toInt(), null, null)
    constructor(owner: Any?, kind: Byte) : this(owner, kind.toInt(), null, null)
    constructor(response: Any?) : this(null, -1, response, describe(response))

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? =
        if (kind in 2..5) (owner as androidx.fragment.app.FragmentActivity).supportFragmentManager.executePendingTransactions()
        // 24: an instalment plan's paid total and count (PaymentDetailLoader), to its details (ReceiptBinder 1 observes errorState).
        else if (kind == 24) (owner as SanadViewModel).let { (it.errorState as ah3<Any?>).value = it.imageRepository }
        else throw UnsupportedOperationException("FetchBlock kind $kind of ${owner?.javaClass?.simpleName} is not recovered")

    /** As a filter's predicate: whether [value] passes. */
    suspend fun invoke(value: Any?): Any? =
        throw UnsupportedOperationException("FetchBlock kind $kind as a predicate of $value is not recovered")

    private companion object {
        fun describe(response: Any?): String =
            if (response is retrofit2.Response<*>) "HTTP ${response.code()} ${response.message()}" else "HTTP $response"
    }
}
