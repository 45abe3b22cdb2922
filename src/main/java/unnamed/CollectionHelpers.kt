package unnamed

object CollectionHelpers {
    /** The list's only element, or null when it holds none or more than one. */
    @JvmStatic
    fun singleItem(list: List<*>): Any? = list.singleOrNull()

    @JvmStatic
    fun firstOrNull(list: List<*>): Any? = list.firstOrNull()
}
