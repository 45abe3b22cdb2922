package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.proforma_transfer.TransferDao

/** Writes the proformas that arrive from another device; one is dropped by its transfer key, its rnd_log. */
class TransferDaoImpl(private val db: RoomDatabase) : TransferDao {
    override suspend fun insert(stateHolder: StateHolder) {
        SuspendingQueries.perform(db, false, true) { EntityRows.insert(it as TransactionStatementFactory, stateHolder) }
    }

    override suspend fun update(stateHolder: StateHolder) {
        SuspendingQueries.perform(db, false, true) { EntityRows.update(it as TransactionStatementFactory, stateHolder) }
    }

    override suspend fun deleteByKey(key: String) {
        SuspendingQueries.perform(db, false, true) { c ->
            (c as TransactionStatementFactory).prepare("DELETE FROM pish_factor WHERE rnd_log = ?").use { it.bindText(1, key); it.step() }
        }
    }
}
