package unnamed

/** A call run against a connected service client, completing [source] with its result. */
interface TransactionCall {
    fun accept(client: Any?, source: Any?)
}
