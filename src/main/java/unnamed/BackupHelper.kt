package unnamed

import java.io.File

/** Writes the database to a backup file and puts a backup file back in its place. */
interface BackupHelper {
    /** The backup written to [file], or null when it failed. */
    suspend fun exportBackup(file: File): File?

    fun isValidBackup(file: File): Boolean

    fun isLegacyBackup(file: File): Boolean

    suspend fun restoreBackup(file: File): Boolean
}

/** A file the old-database import can take (its check): an old-format database, the only kind its steps read. */
fun BackupHelper.isValidBackupFile(file: File): Boolean = isLegacyBackup(file)
