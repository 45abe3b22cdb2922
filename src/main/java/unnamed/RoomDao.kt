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

    /** Lines of the [lines] table with their invoice in [factors], product, unit, group and person, as FactorRows. */
    protected fun lineRows(lines: String, factors: String, where: String, vararg args: Any?): List<FactorRow> = rows(
        "SELECT $lines.*, $factors.serial_num, $factors.date_fact, $factors.id_personal, $factors.code_arz, product.name_product," +
            " product.code_shenase, vahed_kala.name_vahed, group_kala.name_group, personal.name_personal FROM $lines" +
            " LEFT JOIN $factors ON $lines.id_fact = $factors.id LEFT JOIN product ON $lines.id_product = product.id" +
            " LEFT JOIN vahed_kala ON product.id_vahed = vahed_kala.id LEFT JOIN group_kala ON product.id_group = group_kala.id" +
            " LEFT JOIN personal ON $factors.id_personal = personal.id WHERE $where", *args) { s ->
        FactorRow(s.long("id"), s.long("id_fact"), s.text("code_shenase"), s.long("serial_num"), s.text("str_des"),
            s.long("id_product"), s.text("name_product") ?: "", s.double("total"), s.double("amount"), s.double("unit_price"),
            s.double("unit_price_total"), s.double("qty"), s.double("tax_darsad"), s.double("tax_amount"),
            s.long("is_tax_before_off") != 0L, s.double("off_darsad"), s.double("off_amount"), s.long("is_off_darsad") != 0L,
            s.text("name_personal"), s.long("id_personal"), s.long("date_fact"), s.long("code_arz")).apply {
            groupName = s.text("name_group")
            unitName = s.text("name_vahed")
        }
    }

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
