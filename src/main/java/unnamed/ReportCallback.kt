package unnamed

/** Told how a record insert ended (CacheCleaner.insertRecord): success with the row id, or failure with a message. */
fun interface ReportCallback {
    fun onResult(result: InsertResult)
}
