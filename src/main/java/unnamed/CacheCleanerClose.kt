package unnamed

/**
 * The closed year's record as the account close (HesabBackupExporter) writes it through
 * CacheCleaner.insertRecord: the title, the close date (null: all) and the currency code,
 * then the close (ChartDeltaLoader) and 100 to the progress callback. A failed insert or close is
 * thrown to the close's own error handler.
 */
suspend fun CacheCleaner.insertRecord(tableName: String, skcId: Long?, category: Long, resultCallback: suspend (Int) -> Unit) {
    var failure: String? = null
    insertRecord(tableName, skcId, category.toString(), ReportCallback { if (it is InsertResult.Failure) failure = it.message })
    failure?.let { throw IllegalStateException(it) }
    // The close itself: each person's closed documents deleted, their balances carried as vouchers.
    ChartDeltaLoader(this, skcId, category.toString(), resultCallback, category.toString()).run()
    resultCallback(100)
}
