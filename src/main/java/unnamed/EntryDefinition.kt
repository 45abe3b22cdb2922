package unnamed

/** One class entry of a metadata package; ref is its name index. */
interface EntryDefinition {
    val ref: Any?
}
