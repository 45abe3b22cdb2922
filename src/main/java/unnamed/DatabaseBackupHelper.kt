/*
 * Copies the app's encrypted database file out to a backup file and back, and checks candidate
 * backup files. Export and restore both run the dispatcher's WAL checkpoint first, then copy the
 * file named by the database's open helper. isValidBackup opens a file with SQLCipher and a key
 * built at run time, and isLegacyBackup opens it with plain Android SQLite, each looking for one
 * table.
 */
package unnamed

import android.content.Context
import android.database.Cursor
import android.util.Log
import com.lorvanex.db.MyDB
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import net.zetetic.database.sqlcipher.SQLiteDatabase

class DatabaseBackupHelper(
    private val context: Context,
    private val database: MyDB,
    private val dispatcher: ApiHolder2
) : BackupHelper {

    /**
     * The checkpoint runs outside the try, so its exceptions reach the caller; only an IOException
     * from the copy becomes null. copyTo is called without overwrite, so an existing target file
     * also fails and yields null.
     */
    override suspend fun exportBackup(file: File): File? {
        val databaseName = database.openHelper.databaseName

        dispatcher.checkpointWalTruncate()

        return try {
            val source = context.getDatabasePath(databaseName)
            val destinationZip = file
            source.copyTo(destinationZip)
            file
            } catch (e: IOException) {
                ErrorLogger.log(e.message,"45-9:10 AM-backup" , "7676==>ERROR ")
                null
            }
    }
    override fun isValidBackup(file: File): Boolean {
        if (!file.exists() || file.length() == 0L) return false

        var db: SQLiteDatabase? = null
        var cursor: Cursor? = null

        return try {
            try { System.loadLibrary("sqlcipher") } catch (e: UnsatisfiedLinkError) { /* the JVM stand-in in stubs/ needs none */ }

            // The key is not used as written: each UTF-8 byte of the literal is lowered by one and
            // the bytes are decoded back into a string.
            var pass = "95)Fs):BL-7V"
            val oldBAck = pass.toByteArray(StandardCharsets.UTF_8)
            val newBackup = ByteArray(oldBAck.size)
            for (i in oldBAck.indices) {
                newBackup[i] = oldBAck[i]
                newBackup[i] = (newBackup[i].toInt() - 1).toByte()
            }
            pass = String(newBackup, StandardCharsets.UTF_8)

            db = SQLiteDatabase.openDatabase(file.absolutePath, pass, null, SQLiteDatabase.OPEN_READONLY, null)

            cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='riz_fact'", null)
            // Returns true only when sqlite_master has a row for table riz_fact; a wrong key or a
            // non-database file throws, and the catch turns that into false.
            cursor.moveToFirst()
        } catch (exception: Exception) {
            Log.e("7676", "Backup validation error", exception)
            false
        } finally {
            // Closing inside runCatching keeps a close failure from replacing the result already
            // chosen.
            runCatching { cursor?.close() }
            runCatching { db?.close() }
        }
    }
    override fun isLegacyBackup(file: File): Boolean = try {
        android.database.sqlite.SQLiteDatabase.openDatabase(
            file.absolutePath, null, android.database.sqlite.SQLiteDatabase.OPEN_READONLY
        ).use { db ->
            db.rawQuery("PRAGMA table_info(for_);", null).use { cursor -> cursor.moveToFirst() }
        }
    } catch (e: Exception) {
        ErrorLogger.log(e.message, "89-09:51-isCorrectBackupOLD", "7676==>ERROR ")
        false
    }

    override suspend fun restoreBackup(file: File): Boolean {
        try {
            dispatcher.checkpointWalTruncate()
        } catch (e: Exception) {
            ErrorLogger.log(e.message, "45-9:10 AM-restoreBackup", "7676==>ERROR ")
            return false
        }

        return try {
            // The database is closed before its file is overwritten, and reading writableDatabase
            // afterwards reopens it on the copied file.
            database.close()
            val databaseName = database.openHelper.databaseName
            val destination = context.getDatabasePath(databaseName)
            val restoredFile = file
            restoredFile.copyTo(destination, true)
            database.openHelper.writableDatabase
            true
        } catch (e: Exception) {
            ErrorLogger.log(e.message,"45-9:10 AM-restoreBackup" , "7676==>ERROR ")
            false
        }
    }

    /** isValidBackup for a file that may be missing (a restore whose file was not given): false then. */
    @JvmName("isValidBackupOrNull")
    fun isValidBackup(file: File?): Boolean = file != null && isValidBackup(file)

    /** restoreBackup run from a hand-written frame (TemplateExportCoroutine kind 2): the result, or the suspension marker. */
    fun restoreBackup(file: File?, completion: Any?): Any? = FrameJob { file != null && restoreBackup(file) }.run(completion)
}
