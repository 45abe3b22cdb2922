package unnamed

object CacheStoreLog {
    /** The log tag of the invoice cache. */
    @JvmField
    val tag = "FactorCacheStore"
}
