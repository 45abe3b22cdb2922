package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.factor.DaoRizFact

/** The invoice line queries: the lines of an invoice, of a product, the last line of a product, and deletes. */
class RizFactDaoImpl(db: RoomDatabase) : RoomDao(db), DaoRizFact {
    override suspend fun getRizFactsByFilter(from: Long, to: Long, type: Int, factorId: Long) =
        (read(ProductSummaryQuery(from, to, type, factorId)) as DmRepRizFact?)?.takeIf { it.countMored > 0 }

    override suspend fun deleteRizFactsByFilter(factorId: Long, type: Int, from: Long, to: Long) {
        exec("DELETE FROM riz_fact WHERE id_fact = ? AND id_fact IN (SELECT id FROM factor WHERE type_fact = ? AND date_fact BETWEEN ? AND ?)",
            factorId, type, from, to)
    }

    /** The lines of the invoices of [type] dated within from..to, totalled per product: the report's rows (ProductSalesQuery's query, for all persons). */
    override suspend fun getRizFactsByPeriod(from: Long, to: Long, type: Int) = productTotals("riz_fact", "factor", RANGE, from, to, type)

    /** The lines of [lines] with their invoice in [factors] that match [where], totalled per product, largest total first. */
    private fun productTotals(lines: String, factors: String, where: String, vararg args: Any?) = rows(
        "SELECT product.id AS id_product, product.name_product, COUNT($lines.id) AS count_mored, SUM($lines.total) AS sum_total," +
            " MIN($lines.unit_price_total) AS min_amount, MAX($lines.unit_price_total) AS max_amount, SUM($lines.qty) AS sum_qty," +
            " vahed_kala.name_vahed FROM $lines LEFT JOIN $factors ON $lines.id_fact = $factors.id LEFT JOIN product ON $lines.id_product = product.id" +
            " LEFT JOIN vahed_kala ON product.id_vahed = vahed_kala.id WHERE $where GROUP BY $lines.id_product ORDER BY sum_total DESC", *args) { s ->
        DmRepRizFact(s.long("id_product"), s.text("name_product"), s.long("count_mored").toInt(), s.double("sum_qty"), s.double("sum_total"),
            s.double("min_amount"), s.double("max_amount"), s.text("name_vahed"))
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun getRizFactsByFactorId(factorId: Long) = read(FactorQueryTask(17, factorId)) as List<FactorRow>

    /** A person's invoices of [type] totalled per product (ProductSalesQuery); returns (types 2 and 3) are kept in the return tables and totalled there. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getFactorsByPersonInPeriod(from: Long, to: Long, type: Int, personalId: Long) = if (type < 2)
        read(ProductSalesQuery(from, to, type, personalId)) as List<DmRepRizFact>
    else productTotals("riz_fact_return", "factor_return", "factor_return.date_fact BETWEEN ? AND ? AND factor_return.type_fact = ?" +
        " AND factor_return.id_personal = ?", from, to, type, personalId)

    override suspend fun sumRizFacts(productId: Long, type: Int, from: Long, to: Long) =
        lineRows("riz_fact", "factor", "riz_fact.id_product = ? AND $RANGE", productId, from, to, type)

    override suspend fun insertRizFacts(type: Int, lastId: Long): Unit = unsupported("insertRizFacts")

    override suspend fun updateRizFacts(productId: Long, type: Int) = read(QueryTask(productId, type, 1)) as FactorRow?

    override suspend fun deleteRizFactsByFactorId(factorId: Long) {
        write(FactorQueryTask(18, factorId))
    }

    private companion object {
        const val RANGE = "factor.date_fact BETWEEN ? AND ? AND factor.type_fact = ?"
    }
}
