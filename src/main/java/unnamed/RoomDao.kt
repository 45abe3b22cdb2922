package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery

/** What every DAO implementation shares: reads and writes on the database, and its entity writes. */
abstract class RoomDao(@JvmField val db: RoomDatabase) : AlarmExecutor {
    protected fun read(block: (Any?) -> Any?): Any? = SuspendingQueries.perform(db, true, false, block)

    protected fun write(block: (Any?) -> Any?): Any? = SuspendingQueries.perform(db, false, true, block)

    /** Runs new SQL, its values bound as parameters, through the RecordQuery reader of that kind. */
    protected fun query(kind: Int, sql: String, vararg args: Any?): Any? =
        read(RecordQuery(sql, Edge(SimpleSQLiteQuery(sql, args)), kind.toByte()))

    /** Runs a writing statement with its values bound as parameters; returns how many rows changed. */
    protected fun exec(sql: String, vararg args: Any?): Int = write { connection ->
        val c = connection as TransactionStatementFactory
        c.prepare(sql).use { statement ->
            Edge(SimpleSQLiteQuery(sql, args)).bind(statement)
            statement.step()
        }
        ConnectionUtil.changedRowCount(c)
    } as Int

    /** Reads rows of new SQL, its values bound as parameters, each row made by [row]. */
    protected fun <T> rows(sql: String, vararg args: Any?, row: (SqlStatement) -> T): List<T> = read { connection ->
        (connection as TransactionStatementFactory).prepare(sql).use { statement ->
            Edge(SimpleSQLiteQuery(sql, args)).bind(statement)
            val list = ArrayList<T>()
            while (statement.step()) list.add(row(statement))
            list
        }
    } as List<T>

    /** The first column of the first row as an Int, or null for no row or NULL. */
    protected fun int(sql: String, vararg args: Any?): Int? =
        rows(sql, *args) { if (it.isNull(0)) null else it.getLong(0).toInt() }.firstOrNull()

    protected fun SqlStatement.long(name: String): Long = getLong(StatementColumns.indexOf(this, name))

    protected fun SqlStatement.longOrNull(name: String): Long? = StatementColumns.indexOf(this, name).let { if (isNull(it)) null else getLong(it) }

    protected fun SqlStatement.double(name: String): Double = getDouble(StatementColumns.indexOf(this, name))

    protected fun SqlStatement.text(name: String): String? = StatementColumns.indexOf(this, name).let { if (isNull(it)) null else getText(it) }

    /** A declared method that no query in the tree answers: its callers' part has to supply it. */
    protected fun unsupported(method: String): Nothing =
        throw UnsupportedOperationException("$method has no query in this database")

    override suspend fun insert(item: Any): Long = write { EntityRows.insert(it as TransactionStatementFactory, item) } as Long

    override suspend fun update(item: Any) {
        write { EntityRows.update(it as TransactionStatementFactory, item) }
    }

    override suspend fun delete(item: Any) {
        write { EntityRows.delete(it as TransactionStatementFactory, item) }
    }
}
