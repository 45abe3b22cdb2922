package unnamed

/** The models of one owner, by key (FactorRepository kind 19). */
class ModelStore {
    @JvmField val map = LinkedHashMap<String, StoredModel>()
}
