package unnamed

import androidx.room.RoomDatabase
import androidx.room.withTransaction

/** Room's RoomDatabase under its shrunk name, with the transaction calls under theirs. */
@Suppress("DEPRECATION")
abstract class am4 : RoomDatabase() {
    fun b() = beginTransaction()

    fun q() = setTransactionSuccessful()

    fun m() = endTransaction()

    /** Runs the block on the database: a write inside a transaction, a read as it is. */
    suspend fun <R> r(readOnly: Boolean, block: suspend () -> R): R = if (readOnly) block() else withTransaction { block() }
}
