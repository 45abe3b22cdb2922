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
) {
    suspend operator fun invoke() {
        // Kind 0 inserts a new check; any other value updates the existing one.
        if (kind == 0.toByte()) {
            // حالت 0
            chek.topicCount = repository.paperConfig.countTopics(chek.topicName ?: "")
            chek.parsedValue = repository.deviceRegistry.parseLongValue(chek.valueText ?: "")
            // The id returned by the insert is stored on chek before sendPrintJob, so the print
            // job gets the new row's id.
            chek.id = repository.repository.chekDao.insertChek(ChekRepository.toChekModel(chek))

            repository.sendPrintJob(
                chek.id,
                chek.refId,
                if (chek.isKhodam) ChekType.ChekKhodamObj else ChekType.ChekMoshtariObj,
                items,
                extras
            )

            val values = ContentValues()
            // The temp_chek row is added only after the main insert, so it carries the assigned
            // id.
            TempChekHelper.fillValues(values, chek)
            (repository.helper.db as SQLiteDatabase).insert("temp_chek", null, values)

        } else {
            // حالت 1
            chek.topicCount = repository.paperConfig.countTopics(chek.topicName ?: "")
            chek.parsedValue = repository.deviceRegistry.parseLongValue(chek.valueText ?: "")
            repository.repository.chekDao.updateChek(ChekRepository.toChekModel(chek))

            // با SQL raw
            try {
                (repository.helper.db as SQLiteDatabase).execSQL(
                    "UPDATE temp_chek SET amount=? WHERE idchek=? ;",
                    arrayOf<Any?>(chek.amount, chek.id)
                )
            } catch (e: Exception) {
                // A failed temp_chek update is only logged; the print job below is still sent.
                ErrorLogger.log(e.message, "111-3:55 AM-updateInfoChek", "7676==>ERROR ")
            }

            repository.sendPrintJob(
                chek.id,
                chek.refId,
                if (chek.isKhodam) ChekType.ChekKhodamObj else ChekType.ChekMoshtariObj,
                items,
                extras
            )
        }

        // بعد از عملیات، مقداردهی holder
        holder.chek = chek
        // The holder is updated and notified before the switch to Main.
        ChekHolder.notifyHolder(holder)

        withContext(Dispatchers.Main) {
            TempChekSaveBlock(repository, holder, null, kind).invoke(this)
        }
    }
}
