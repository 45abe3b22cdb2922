package unnamed

/** A row of `users`: the record the account close writes (CacheCleaner.insertRecord): its date key and its text. */
data class User(
    @JvmField var skcId: Long? = null,
    @JvmField var username: String? = null,
) {
    @JvmField var id: Long? = null
}
