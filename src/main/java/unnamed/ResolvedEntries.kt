package unnamed

/** The entry that ServiceMethodLoader finds: the name table, the entry, its version and source. */
fun ResolvedEntry(context: EntryContext, definition: EntryDefinition, config: EntryConfig, state: EntryState): ResolvedEntry =
    ResolvedEntryData(context, definition, config, state)

private data class ResolvedEntryData(val context: EntryContext, val definition: EntryDefinition, val config: EntryConfig, val state: EntryState) : ResolvedEntry
