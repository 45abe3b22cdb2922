package unnamed

/** The name table that turns an entry's name index into its key. */
interface EntryContext {
    fun keyOf(ref: Any?): EntryKey
}
