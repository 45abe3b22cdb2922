package unnamed

/** How many objects carry a tag. */
class TagCount(@JvmField var idTag: Long, @JvmField var count: Long) {
    @JvmField var name: String? = null
    /** The tag's colour in the tag report's chart (spread over the hue wheel by the loader). */
    @JvmField var color: Int = 0
}
