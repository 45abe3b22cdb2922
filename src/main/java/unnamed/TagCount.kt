package unnamed

/** How many objects carry a tag. */
class TagCount(@JvmField var idTag: Long, @JvmField var count: Long) {
    @JvmField var name: String? = null
}
