package unnamed

import androidx.sqlite.db.SimpleSQLiteQuery
import com.lorvanex.naghd.DaoNaghd
import com.lorvanex.personal.DaoPersonal
import com.lorvanex.pic.DaoImage
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A merged holder of up to three parts told apart by [kind]: a repository over its DAOs (the
 * pictures', a person's, the cash payments'), or a view binding (root layout first, then two views).
 */
open class DataHelper(@JvmField var first: Any?, @JvmField var second: Any?, @JvmField var third: Any?, @JvmField val kind: Byte) {
    companion object {
        /** The `naghd` row of a cash item, as the cash save (NaghdSaveCoroutine) builds it. */
        @JvmStatic
        fun toRecord(item: CashItem): NaghdRow = NaghdRow(item.idUser, item.codeArz, item.personId, item.factorId, item.idTopic,
            item.description, item.via, item.amount, item.date, item.dateSabt, item.isReceive,
            item.rndLog ?: java.util.UUID.randomUUID().toString()).also { it.id = if (item.id > 0L) item.id else null }
    }

    /** A repository over one DAO. */
    constructor(dao: Any) : this(dao, dao, null, 0)

    /** The root of a binding, as hosts that are activities read it. */
    @JvmField var target: Any? = first

    val dao: Any? get() = first

    /** The persons' DAO, when this is the persons' service, under the name the invoice PDF jobs read. */
    val personalDao: Any? get() = first

    private val images: DaoImage get() = second as? DaoImage ?: first as DaoImage

    /** The pictures' DAO, when this is the pictures' repository. */
    val daoImage: DaoImage get() = images

    /** The cash payments' DAO, when this is the cash service. */
    val daoNaghd: DaoNaghd get() = first as DaoNaghd

    /** The images of an owner (type, id), as the preview check calls it with its own frame as the continuation (DataLoadCoroutine). */
    @Suppress("UNCHECKED_CAST")
    fun buildRows(type: Int, ownerId: Long, completion: Any?): Any? =
        (suspend { images.getImagesByOwner(type, ownerId) })
            .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

    /** The picture row with that id, or null (the picture screen opened with a picture id). */
    suspend fun getImagesById(id: Long): ImageRecord? = images.updateImage(id) as ImageRecord?

    /** The pictures of an owner (type, id), as the picture screen lists them. */
    suspend fun getListOfImages(type: Int, ownerId: Long): List<ImageRecord> = images.getImagesByOwner(type, ownerId)

    /** Whether a stored picture has this file name. */
    suspend fun existsImage(name: String): Boolean = images.findImageByPath(name) != null

    suspend fun deleteImagesByType(type: Int, ownerId: Long) {
        images.deleteImages(type, ownerId)
    }

    /** Writes each picture row: a new one is inserted, a stored one (with an id) updated. */
    suspend fun replaceImageList(list: List<ImageRecord>) {
        for (image in list) if (image.id == null) image.id = images.insert(image) else images.update(image)
    }

    /** Replaces the pictures of an object by [list] (rows or file paths), each added at [time]. */
    suspend fun replaceImages(type: Int, ownerId: Long, list: List<*>, time: Long) {
        images.deleteImages(type, ownerId)
        for (item in list) {
            val image = item as? ImageRecord ?: (item as? Image)?.let { ImageRecord(path = it.path, date = it.date) } ?: ImageRecord(path = item as String, date = time)
            image.id = null
            image.idObj = ownerId
            image.typeObj = type
            image.dateAdd = time
            images.insert(image)
        }
    }

    /** Replaces the pictures of an object as replaceImages does and returns their files. */
    suspend fun copyImages(type: Int, ownerId: Long, list: List<*>, time: Long): List<String> {
        replaceImages(type, ownerId, list, time)
        return list.mapNotNull { (it as? ImageRecord)?.path ?: (it as? Image)?.path ?: it as? String }
    }

    /** The file of an object's first picture, or null when it has none. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchImagePath(type: Int, ownerId: Long): String? =
        (images.loadImagesByOwner(type, ownerId) as List<ImageRecord>).firstOrNull()?.path

    /** An object's pictures, for its form to show and edit; the edited list is saved back with replaceImages. */
    @Suppress("UNCHECKED_CAST")
    /** The stored picture of an owner as a file Uri, or null without one (the barcode lookup shows its path). */
    suspend fun fetchImageUri(type: Int, ownerId: Long): android.net.Uri? =
        fetchImagePath(type, ownerId)?.let { android.net.Uri.fromFile(java.io.File(it)) }

    suspend fun fetchImagesToTemp(type: Int, ownerId: Long): List<ImageRecord> =
        images.loadImagesByOwner(type, ownerId) as List<ImageRecord>

    /** The cash payments that a raw query over `naghd` selects. */
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchNaghdByPersonal(sql: String?): List<CashItem> =
        (first as DaoNaghd).insertNaghdItems(SimpleSQLiteQuery(sql!!)) as List<CashItem>

    /**
     * A person's cash payments of one direction (received when [isDaryaft], else paid) that no
     * invoice holds yet, with the person's name and the topic, in the order [orderBy] (an ORDER BY
     * clause of the screen's).
     */
    suspend fun reportNaghd(isDaryaft: Boolean, personalId: Long, orderBy: String): List<CashItem> {
        val sql = "Select (naghd.id) as id_naghd , (naghd.id_user) as id_user , (naghd.code_arz) as code_arz ," +
            " (naghd.id_personal) as id_personal , (naghd.id_factor) as id_factor , (naghd.id_topic) as id_topic ," +
            " (naghd.str_des) as str_des , (naghd.via_code) as via_code , (naghd.amount) as amount ," +
            " (naghd.date_daryaft) as date_daryaft , (naghd.date_sabt) as date_sabt , (naghd.is_daryaft) as is_daryaft ," +
            " (naghd.rnd_log) as rnd_log , (personal.name_personal ) as name_personal , (topic.str_topic ) as str_topic " +
            " From naghd LEFT JOIN personal ON naghd.id_personal=personal.id LEFT JOIN topic ON naghd.id_topic=topic.id " +
            " WHERE naghd.id_personal=? AND naghd.is_daryaft=? AND (naghd.id_factor IS NULL OR naghd.id_factor<1) " + orderBy
        @Suppress("UNCHECKED_CAST")
        return (first as DaoNaghd).insertNaghdItems(SimpleSQLiteQuery(sql, arrayOf<Any?>(personalId, if (isDaryaft) 1 else 0))) as List<CashItem>
    }

    /** The latest [limit] cash payments and receipts (the cash service), newest entered first, with the person's name and the topic. */
    suspend fun fetchNaghdList(limit: Int): List<CashItem> {
        val sql = "Select (naghd.id) as id_naghd , (naghd.id_user) as id_user , (naghd.code_arz) as code_arz ," +
            " (naghd.id_personal) as id_personal , (naghd.id_factor) as id_factor , (naghd.id_topic) as id_topic ," +
            " (naghd.str_des) as str_des , (naghd.via_code) as via_code , (naghd.amount) as amount ," +
            " (naghd.date_daryaft) as date_daryaft , (naghd.date_sabt) as date_sabt , (naghd.is_daryaft) as is_daryaft ," +
            " (naghd.rnd_log) as rnd_log , (personal.name_personal ) as name_personal , (topic.str_topic ) as str_topic " +
            " From naghd LEFT JOIN personal ON naghd.id_personal=personal.id LEFT JOIN topic ON naghd.id_topic=topic.id " +
            " ORDER BY naghd.date_sabt DESC limit ?"
        @Suppress("UNCHECKED_CAST")
        return (first as DaoNaghd).insertNaghdItems(SimpleSQLiteQuery(sql, arrayOf<Any?>(limit))) as List<CashItem>
    }

    /** Whether another stored person has this person's name. */
    suspend fun isDuplicatePersonal(person: PersonalRecord): Boolean =
        (first as DaoPersonal).findPersonalByName(person.name).any { it.id != person.id }

    /** A product's pictures (image type 1), as the product load task reads them. */
    suspend fun getProductDetails(productId: Long): List<ImageRecord> = fetchImagesToTemp(1, productId)

    /** Deletes an object's pictures: [type] is its image type (10 a voucher), [ownerId] its id. */
    suspend fun deleteByKind(type: Int, ownerId: Long) = deleteImagesByType(type, ownerId)

    /** Deletes a voucher row (this is the vouchers' repository). */
    suspend fun deleteSanad(sanad: SanadMaliRow) {
        (first as com.lorvanex.sanad.DaoSandMali).delete(sanad)
    }

    /** The persons' DAO, as the thermal invoice job reads it. */
    val personDao: Any? get() = first

    /**
     * The cash service's check before a payment's tags are saved (TagListRepository.syncTags):
     * 1 when the cash row [naghdId] is there, else 0.
     */
    suspend fun checkNaghdCount(naghdId: Long): Int = if ((first as DaoNaghd).findNaghdById(naghdId) != null) 1 else 0
}
