package unnamed

import java.io.File

/** A recovery result with only success and a message set (the other fields take their defaults). */
fun DatabaseRecoveryResult(success: Boolean, message: String?): DatabaseRecoveryResult =
    DatabaseRecoveryResult(success, 0L, null, emptyList<Any>(), null, message, 2 or 4 or 16)

/**
 * PRAGMA integrity_check on the database the app has open; it passed when SQLite answers the
 * single row "ok".
 */
fun DbRecovery.checkOpenedDatabaseFile(): IntegrityResult {
    val messages = ArrayList<String>()
    database.openHelper.readableDatabase.query("PRAGMA integrity_check(1000)").use { c ->
        while (c.moveToNext()) messages += c.getString(0) ?: "Unknown integrity-check error"
    }
    return IntegrityResult(false, messages == listOf("ok"), messages)
}

/**
 * Rebuilds asan_fact_db: a fresh recovery database gets every table both schemas hold, copied
 * row by row (copyTable) into its fresh, empty tables, then takes the damaged file's name; the damaged file is kept aside.
 */
fun DbRecovery.runWithTimeout(): DatabaseRecoveryResult {
    val dbFile: File = context.getDatabasePath("asan_fact_db")
    val recoveryFile: File = context.getDatabasePath("asan_fact_db.recovery")
    DbRecovery.deleteDatabaseFiles(recoveryFile)
    createRecoveryDatabase()
    val warnings = ArrayList<String>()
    var copied = 0L
    val sourceMessages: List<*>
    val oldDb = DbRecovery.openReadableDatabase(dbFile)
    try {
        sourceMessages = DbRecovery.integrityCheck(oldDb)
        val newDb = DbRecovery.openWritableDatabase(recoveryFile)
        try {
            val newTables = DbRecovery.listTableNames(newDb).toSet()
            for (table in DbRecovery.listTableNames(oldDb)) {
                if (table !in newTables) {
                    warnings += "Skipped table missing from the new schema: $table"
                    continue
                }
                copied += copyTable(oldDb, newDb, table as String, warnings)
            }
        } finally {
            newDb.close()
        }
    } finally {
        oldDb.close()
    }
    database.close()
    val preserved = DbRecovery.replaceDatabase(dbFile, recoveryFile)
    return DatabaseRecoveryResult(true, copied, preserved, sourceMessages, warnings, null, 0)
}
