package unnamed

/** The key (class id) of a metadata entry. */
interface EntryKey
