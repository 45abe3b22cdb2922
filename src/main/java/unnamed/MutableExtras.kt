package unnamed

/** A copy of some extras that a ModelFactory call may add to. */
class MutableExtras(initial: ModelExtras) : ModelExtras() {
    init {
        map.putAll(initial.map)
    }
}
