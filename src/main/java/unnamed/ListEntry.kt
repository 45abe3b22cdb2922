package unnamed

/** One row of a mixed list: [item] and a code saying which kind of row it is. */
open class ListEntry {
    @JvmField var itemType = 0
    @JvmField var item: Any? = null
}
