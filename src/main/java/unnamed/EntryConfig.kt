package unnamed

/** The metadata version of a package's entries. */
interface EntryConfig
