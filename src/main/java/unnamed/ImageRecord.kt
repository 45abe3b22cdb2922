package unnamed

/** A row of `image`: a picture file of an object, an object being told by its id and type code. */
data class ImageRecord(
    @JvmField var idUser: Long? = null,
    @JvmField var idObj: Long? = null,
    @JvmField var typeObj: Int? = null,
    @JvmField var date: Long? = null,
    @JvmField var path: String? = null,
    @JvmField var dateAdd: Long = 0,
) {
    @JvmField var id: Long? = null

    /** The picture's file name: the last part of its path. */
    val name: String? get() = path?.substringAfterLast('/')

    /** The same file name, as the product Excel export reads it. */
    val fileName: String? get() = name
}
