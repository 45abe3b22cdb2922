package unnamed

/** A model kept in a ModelStore; clear() ends it when it is replaced. */
interface StoredModel {
    fun clear()
}
