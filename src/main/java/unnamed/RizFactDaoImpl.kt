package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.factor.DaoRizFact

/** The invoice line queries: the lines of an invoice, and lines, sums and deletes over a date range and type. */
class RizFactDaoImpl(db: RoomDatabase) : RoomDao(db), DaoRizFact {
    override suspend fun getRizFactsByFilter(from: Long, to: Long, type: Int, factorId: Long) =
        rows("$VIEW WHERE $RANGE AND riz_fact.id_fact = ?", from, to, type, factorId) { row(it) }

    override suspend fun deleteRizFactsByFilter(factorId: Long, type: Int, from: Long, to: Long) {
        exec("DELETE FROM riz_fact WHERE id_fact = ? AND id_fact IN (SELECT id FROM factor WHERE type_fact = ? AND date_fact BETWEEN ? AND ?)",
            factorId, type, from, to)
    }

    override suspend fun getRizFactsByPeriod(from: Long, to: Long, type: Int) = rows("$VIEW WHERE $RANGE", from, to, type) { row(it) }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getRizFactsByFactorId(factorId: Long) = read(FactorQueryTask(17, factorId)) as List<FactorRow>

    override suspend fun sumRizFacts(from: Long, to: Long, type: Int, factorId: Long) =
        rows("SELECT SUM(riz_fact.total) FROM riz_fact LEFT JOIN factor ON riz_fact.id_fact = factor.id WHERE $RANGE AND riz_fact.id_fact = ?",
            from, to, type, factorId) { if (it.isNull(0)) null else it.getDouble(0).toFloat() }.firstOrNull()

    override suspend fun insertRizFacts(type: Int, lastId: Long): Unit = unsupported("insertRizFacts")

    override suspend fun updateRizFacts(factorId: Long, type: Int): Unit = unsupported("updateRizFacts")

    override suspend fun deleteRizFactsByFactorId(factorId: Long) {
        write(FactorQueryTask(18, factorId))
    }

    private fun row(s: SqlStatement): FactorRow {
        fun i(name: String) = StatementColumns.indexOf(s, name)
        fun text(name: String) = i(name).let { if (s.isNull(it)) null else s.getText(it) }
        return FactorRow(s.getLong(i("id")), s.getLong(i("id_fact")), text("code_shenase"), s.getLong(i("serial_num")), text("str_des"),
            s.getLong(i("id_product")), text("name_product") ?: "", s.getDouble(i("total")), s.getDouble(i("amount")),
            s.getDouble(i("unit_price")), s.getDouble(i("unit_price_total")), s.getDouble(i("qty")), s.getDouble(i("tax_darsad")),
            s.getDouble(i("tax_amount")), s.getLong(i("is_tax_before_off")) != 0L, s.getDouble(i("off_darsad")),
            s.getDouble(i("off_amount")), s.getLong(i("is_off_darsad")) != 0L, text("name_personal"), s.getLong(i("id_personal")),
            s.getLong(i("date_fact")), s.getLong(i("code_arz"))).apply {
            groupName = text("name_group")
            unitName = text("name_vahed")
        }
    }

    private companion object {
        const val RANGE = "factor.date_fact BETWEEN ? AND ? AND factor.type_fact = ?"
        const val VIEW = "SELECT riz_fact.*, factor.serial_num, factor.date_fact, factor.id_personal, factor.code_arz, product.name_product," +
            " product.code_shenase, vahed_kala.name_vahed, group_kala.name_group, personal.name_personal FROM riz_fact" +
            " LEFT JOIN factor ON riz_fact.id_fact = factor.id LEFT JOIN product ON riz_fact.id_product = product.id" +
            " LEFT JOIN vahed_kala ON product.id_vahed = vahed_kala.id LEFT JOIN group_kala ON product.id_group = group_kala.id" +
            " LEFT JOIN personal ON factor.id_personal = personal.id"
    }
}
