package unnamed

/**
 * The closed year's record as the account close (HesabBackupExporter) writes it (GUESS: its only
 * store is CacheCleaner.insertRecord): the title, the close date (null: all) and the currency code,
 * then 100 to the progress callback. A failed insert is thrown to the close's own error handler.
 */
suspend fun CacheCleaner.insertRecord(tableName: String, skcId: Long?, category: Long, resultCallback: suspend (Int) -> Unit) {
    var failure: String? = null
    insertRecord(tableName, skcId, category.toString(), ReportCallback { if (it is InsertResult.Failure) failure = it.message })
    failure?.let { throw IllegalStateException(it) }
    resultCallback(100)
}
