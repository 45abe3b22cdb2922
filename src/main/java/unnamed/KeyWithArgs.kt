package unnamed

/** A service key with its arguments, the memo key of createService. */
data class KeyWithArgs(val key: EntryKey, val args: List<Any?>)
