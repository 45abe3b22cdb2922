package unnamed

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.lorvanex.msg.DaoMsg

// Members the person, cash and message jobs of ResumeFetchPersonTask read, under their names.

/**
 * The account book's rows in the currency [arzCode]: the entries as they are, each marked
 * with that currency.
 */
fun ScreenStateHolder.buildRows(arzCode: Long, entries: List<ChekRow>): List<ChekRow> =
    entries.onEach { it.idArz = arzCode }

/** The person's account-book entries grouped by kind: loadPositiveEntries ordered by typePay, then date. */
suspend fun ScreenStateHolder.loadEntriesByType(personId: Long, arzCode: Long): List<ChekRow> =
    loadPositiveEntries(personId, arzCode).sortedWith(compareBy<ChekRow> { it.typePay }.thenBy { it.dateTime })

/**
 * Adds the cash row to temp_naghd unless it is there (a removed one is restored), on the invoice's
 * scratch database (the app component's temp_db, which the invoice's totals and save read), as
 * TempNaghdStore.connectToTempNaghd does; values as parameters.
 */
fun DaoHolder.upsertTempNaghd(naghd: CashItem) {
    val db = ((ResourceHelper.appContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as AppComponent).databaseProvider.get() as SQLiteDatabase
    db.execSQL("CREATE TABLE IF NOT EXISTS  temp_naghd (ID INTEGER PRIMARY KEY AUTOINCREMENT , idnaghd INTEGER,amount NUMBERIC ,del BOOLEAN);")
    val exists = db.rawQuery("SELECT count(id) FROM temp_naghd WHERE idnaghd = ?", arrayOf(naghd.id.toString())).use {
        it.moveToFirst() && it.getLong(0) > 0L
    }
    if (exists) {
        db.execSQL("UPDATE temp_naghd SET del = 0 WHERE idnaghd = ?", arrayOf<Any?>(naghd.id))
    } else {
        val values = ContentValues()
        TempNaghdStore.toContentValues(values, naghd)
        db.insert("temp_naghd", null, values)
    }
}

/** The messages' DAO, when this store was made over it (the notifications screen's). */
val TempNaghdStore.msgDao: Any? get() = target

/** Writes a changed message row back. */
suspend fun DaoMsg.updateMessageBody2(row: MessageRow) = update(row)
