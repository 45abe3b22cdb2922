package unnamed

import com.lorvanex.naghd.DaoNaghd
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The cash screen's save (NaghdActivity): the receipt or payment [item] as a `naghd` row through
 * the naghd DAO (updated when it has an id, inserted otherwise), its "for" text as a topic, then
 * its pictures and tags (TagListRepository.syncTags); a payment of the invoice being edited joins its
 * temp_naghd rows (TempNaghdStore.connectToTempNaghd), and an edited row's amount is updated there; true goes to savedState on the main thread,
 * false when the save failed. The new-receipt form's [amountValue] and [dueDate] (an instalment's
 * due amount and date, from the intent) are carried but no row of naghd holds them.
 */
class NaghdSaveCoroutine(
    private val images: List<*>?,
    private val tags: List<*>?,
    private val repository: TagListRepository,
    private val item: CashItem,
    @Suppress("unused") private val amountValue: Double?,
    @Suppress("unused") private val dueDate: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {

    /** The edit form: an existing receipt. */
    constructor(images: List<*>?, tags: List<*>?, repository: TagListRepository, item: CashItem, completion: Any?) :
        this(images, tags, repository, item, null, 0L, completion)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        var saved = false
        try {
            val dao = repository.userDao.first as DaoNaghd
            val row = NaghdRow(item.idUser, item.codeArz, item.personId, item.factorId, repository.tagDao(item.title ?: ""),
                item.description, item.via, item.amount, item.date, item.dateSabt, item.isReceive,
                item.rndLog ?: UUID.randomUUID().toString())
            val id = if (item.id > 0L) {
                row.id = item.id
                dao.update(row)
                // An attached row's temp_naghd amount follows the edit, as a cheque's temp_chek amount does (ChekTempSaver).
                (repository.prefsHolder.target as android.database.sqlite.SQLiteDatabase).execSQL("UPDATE temp_naghd SET amount=? WHERE idnaghd=? ;", arrayOf<Any?>(item.amount, item.id))
                item.id
            } else {
                dao.insert(row).also { item.id = it }
            }
            if (repository.forInvoice) repository.prefsHolder.connectToTempNaghd(row.also { it.id = id })
            val type = if (item.isReceive) ChekType.CASH_RECEIPT else ChekType.CASH_PAYMENT
            repository.syncTags(id, images as List<Any>?, tags?.map { it.toString() }, System.currentTimeMillis(), type, null)
            saved = true
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            ErrorLog.log(e.message, "NaghdSaveCoroutine-saveNaghd", "7676==>ERROR ")
        }
        withContext(Dispatchers.Main) { repository.savedState.value = saved }
    }
}
