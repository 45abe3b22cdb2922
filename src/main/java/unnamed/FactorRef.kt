package unnamed

/** A link of a tag to an object, with the tag's name. */
class FactorRef(
    @JvmField var idUser: Long?,
    @JvmField var idTag: Long?,
    @JvmField var refId: Long?,
    @JvmField var typeObject: Int?,
    @JvmField var dateAdd: Long,
) {
    @JvmField var tagName: String? = null
    /** The tag's name, as the object's tag list reads it. */
    val name: String? get() = tagName
    val id: Long? get() = refId
}
