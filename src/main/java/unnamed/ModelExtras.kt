package unnamed

/** Values handed to a ModelFactory with the class it makes. */
open class ModelExtras {
    @JvmField val map = LinkedHashMap<Any, Any?>()
}
