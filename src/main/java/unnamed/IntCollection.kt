package unnamed

/** A growable list of ints of the accessibility-node copy (FactorRepository kind 17). */
class IntCollection(initialCapacity: Int) {
    @JvmField var values = IntArray(initialCapacity)
    @JvmField var size = 0
}
