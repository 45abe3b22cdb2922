/*
 * Room open-helper delegate for schema version 1: it creates and drops each table listed in
 * EntityRows.TABLES, passes every opened database to MyDB_Impl and accepts any existing schema.
 */
package unnamed

import androidx.room.RoomOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorvanex.db.MyDB_Impl

/** Creates the tables of asan_fact_db on first open and hands each opened file to the database. */
class OpenHelperImpl(private val database: MyDB_Impl) : RoomOpenHelper.Delegate(1) {
    override fun createAllTables(db: SupportSQLiteDatabase) {
        for ((table, columns) in EntityRows.TABLES) db.execSQL("CREATE TABLE IF NOT EXISTS `$table` ($columns)")
    }

    override fun dropAllTables(db: SupportSQLiteDatabase) {
        for ((table) in EntityRows.TABLES) db.execSQL("DROP TABLE IF EXISTS `$table`")
    }

    override fun onCreate(db: SupportSQLiteDatabase) {}

    override fun onOpen(db: SupportSQLiteDatabase) = database.onOpened(db)

    /**
     * Validation always returns valid with no message, so Room never reports a schema mismatch
     * here.
     */
    override fun onValidateSchema(db: SupportSQLiteDatabase) = RoomOpenHelper.ValidationResult(true, null)

    companion object {
        const val IDENTITY = "asan_fact_db-1"
    }
}
