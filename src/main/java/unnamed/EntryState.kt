package unnamed

/** The source element found for a metadata entry. */
interface EntryState
