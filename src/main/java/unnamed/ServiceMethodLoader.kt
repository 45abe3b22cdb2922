package unnamed

/** Finds the entry (class data) stored under a key. */
interface ServiceMethodLoader {
    fun loadServiceMethod(key: EntryKey): ResolvedEntry?
}
