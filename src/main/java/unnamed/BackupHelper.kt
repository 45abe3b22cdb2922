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

/** A file the import can take: a backup of this app or an old-format database (the old-database import's check). */
fun BackupHelper.isValidBackupFile(file: File): Boolean = isValidBackup(file) || isLegacyBackup(file)
