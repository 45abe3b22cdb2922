/*
 * Saves a cheque in one of two ways, chosen by kind: 0 inserts it, and any other value updates it.
 * Both paths resolve the topic and bank ids, write through chekDao, send a print job and keep the
 * temp_chek table in step on the SQLiteDatabase behind printerScanner.holder. Afterwards the
 * holder takes the cheque and is notified. Then, on the main thread, the holder is posted to
 * progressLive for an insert or to fontLive for an update.
 */
package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChekTempSaver(
    val chek: CheckRecord,
    val repository: PrintJobViewModel,
    val items: List<*>,
    val extras: List<*>,
    val holder: ChekHolder,
    val kind: Byte
) : SuspendLambdaBase(2) {
    /**
     * The completion argument is dropped; only the cheque data and kind are kept.
     */
    constructor(chek: CheckRecord, repository: PrintJobViewModel, items: List<*>, extras: List<*>, holder: ChekHolder, completion: Any?, kind: Byte) :
        this(chek, repository, items, extras, holder, kind)

    override suspend fun invoke(scope: CoroutineScope2): Any? {
        invoke()
        return Unit
    }

    suspend operator fun invoke() {
        if (kind == 0.toByte()) {
            // حالت 0
            chek.idTopic = repository.paperConfig.countTopics(chek.strTopic ?: "")
            chek.idBank = repository.deviceRegistry.parseLongValue(chek.nameBank ?: "")
            // The id the insert returns is stored before the print job and the temp_chek row are
            // built, so both carry the new id.
            chek.idChek = repository.repository.chekDao.insert(chek.toChekModel())

            repository.sendPrintJob(
                chek.idChek,
                chek.dateSabtChek,
                if (chek.isMyChek) ChekType.ChekKhodamObj else ChekType.ChekMoshtariObj,
                items,
                extras
            )

            val values = ContentValues()
            SqliteTempChekHolder.fillTempChekValues(values, chek.toChekModel())
            (repository.printerScanner.holder as SQLiteDatabase).insert("temp_chek", null, values)

        } else {
            // حالت 1
            chek.idTopic = repository.paperConfig.countTopics(chek.strTopic ?: "")
            chek.idBank = repository.deviceRegistry.parseLongValue(chek.nameBank ?: "")
            repository.repository.chekDao.update(chek.toChekModel())

            // با SQL raw
            try {
                (repository.printerScanner.holder as SQLiteDatabase).execSQL(
                    "UPDATE temp_chek SET amount=? WHERE idchek=? ;",
                    arrayOf<Any?>(chek.amount, chek.idChek)
                )
            } catch (e: Exception) {
                // A failed temp_chek update is only logged, so the print job and the holder
                // notification below still run.
                ErrorLogger.log(e.message, "111-3:55 AM-updateInfoChek", "7676==>ERROR ")
            }

            repository.sendPrintJob(
                chek.idChek,
                chek.dateSabtChek,
                if (chek.isMyChek) ChekType.ChekKhodamObj else ChekType.ChekMoshtariObj,
                items,
                extras
            )
        }

        // بعد از عملیات، مقداردهی holder
        holder.chek = chek
        ChekHolder.notifyHolder(holder)

        // LiveData.value may only be set on the main thread, so the result is posted from Main.
        withContext(Dispatchers.Main) {
            // a new cheque answers on the save state, an edited one on the update state
            if (kind == 0.toByte()) repository.progressLive.value = holder else repository.fontLive.value = holder
        }
    }
}
