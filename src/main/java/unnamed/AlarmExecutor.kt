package unnamed

/** The entity writes that every DAO answers for its own table; insert returns the new row id. */
interface AlarmExecutor {
    suspend fun insert(item: Any): Long

    suspend fun update(item: Any)

    suspend fun delete(item: Any)
}
