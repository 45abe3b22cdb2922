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

    /** A picture of an object (the Excel import): owner id and type, time added and stored file name. */
    constructor(productId: Long, productType: Int, updatedAtMillis: Long, fileName: String) :
        this(idObj = productId, typeObj = productType, date = updatedAtMillis, path = fileName, dateAdd = updatedAtMillis)

    /** The stored path, by the name the Excel import sets it. */
    var filePath: String? by this::path

    /** The picture's file name: the last part of its path. */
    val name: String? get() = path?.substringAfterLast('/')

    /** This row as the picture picker holds a picture: its file, name and date. */
    fun toImage(): Image = Image().also { it.path = path; it.name = name; it.date = date ?: 0L }

    /** The same file name, as the product Excel export reads it. */
    val fileName: String? get() = name
    /** The owner's type code and id, as the picture backup copy (ImageBackupCopier) names the files by them. */
    val type: Int? get() = typeObj
    val referenceId: Long? get() = idObj
}
