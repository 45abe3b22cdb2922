package unnamed

/** The class entries of a metadata package (FactorRepository kind 8). */
interface EntrySource {
    val entries: List<EntryDefinition>
}
