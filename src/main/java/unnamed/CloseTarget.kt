package unnamed

/** What a queue worker closes when its scope ends (FactorRepository kind 12). */
interface CloseTarget {
    fun close(cause: Throwable?)
}
