package unnamed

/** Keys of the metadata entries. */
object EntryKeys {
    @JvmStatic
    fun keyOf(context: EntryContext, ref: Any?): EntryKey = context.keyOf(ref)
}
