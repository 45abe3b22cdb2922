package unnamed

/** How a record insert ended (CacheCleaner.insertRecord's callback). */
sealed class InsertResult {
    data class Success(val id: Long) : InsertResult()
    data class Failure(val message: String) : InsertResult()
}
