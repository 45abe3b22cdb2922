package unnamed

import android.database.sqlite.SQLiteDatabase

/**
 * What follows a column added to the old version's database: kind 0 (chek.idnamepay) gives each
 * cheque the person of its invoice, or its own person; kind 1 (factor.serial_num) numbers the
 * invoices by their ids.
 */
class DatabaseMigrator(owner: DatabaseSyncManager, private val db: SQLiteDatabase, private val kind: Int) {
    fun migrate() {
        if (kind == 1) {
            db.execSQL("UPDATE factor SET serial_num = ID")
            return
        }
        db.rawQuery("SELECT ID, idpers, idfact_forosh, idfact_kharid FROM chek", null).use { c ->
            while (c.moveToNext()) {
                val factor = if (c.getInt(2) > 0) c.getInt(2) else c.getInt(3)
                val person = if (factor > 0) DatabaseSyncManager.getFactorPersonalId(db, factor) else c.getInt(1)
                DatabaseSyncManager.updateChekPayType(db, c.getInt(0), person)
            }
        }
    }
}
