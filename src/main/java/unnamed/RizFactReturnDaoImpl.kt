/*
 * Answers queries on return lines (riz_fact_return), joined to factor_return for each line's
 * return date and type. The list queries go through list, which builds one RizFactReturn per row.
 * The sum and product queries write their own SQL on RoomDao's rows and lineRows, and the delete
 * goes through write.
 */
package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.factor.DaoRizFactReturn
import com.lorvanex.factor.RizFactReturn

/** The return line queries: the lines of a return, lines of a product, lines and sums over a date range and type. */
class RizFactReturnDaoImpl(db: RoomDatabase) : RoomDao(db), DaoRizFactReturn {
    /**
     * The where clause comes after the join, so it can filter on factor_return columns as well as
     * line columns.
     */
    private fun list(where: String, vararg args: Any?) = rows("SELECT riz_fact_return.* FROM riz_fact_return " +
        "LEFT JOIN factor_return ON riz_fact_return.id_fact = factor_return.id $where", *args) {
        // Flags are stored as integers and any nonzero value reads as true. id is set after
        // construction, and a NULL id stays null.
        RizFactReturn(it.long("id_fact"), it.long("id_product"), it.double("total"), it.double("amount"), it.double("unit_price"),
            it.double("unit_price_total"), it.double("qty"), it.double("tax_darsad"), it.double("tax_amount"),
            it.long("is_tax_before_off") != 0L, it.double("off_darsad"), it.double("off_amount"), it.long("is_off_darsad") != 0L,
            it.text("str_des")).apply { id = it.longOrNull("id") }
    }

    override suspend fun getRizReturnsByPeriod(from: Long, to: Long, type: Int) = list("WHERE $RANGE", from, to, type)

    override suspend fun getRizReturnsByFactorId(factorId: Long) = list("WHERE riz_fact_return.id_fact = ?", factorId)

    /**
     * SUM over no matching lines gives one row holding NULL, so the result is null, not 0. A sum
     * is narrowed to Float, so 1234567.89 becomes 1234567.875.
     */
    override suspend fun sumRizReturns(factorId: Long, type: Int, from: Long, to: Long) =
        rows("SELECT SUM(riz_fact_return.total) FROM riz_fact_return LEFT JOIN factor_return ON riz_fact_return.id_fact = factor_return.id " +
            "WHERE riz_fact_return.id_fact = ? AND factor_return.type_fact = ? AND factor_return.date_fact BETWEEN ? AND ?",
            factorId, type, from, to) { if (it.isNull(0)) null else it.getDouble(0).toFloat() }.firstOrNull()

    override suspend fun deleteRizReturnsByFactorId(factorId: Long) {
        write(FactorQueryTask(15, factorId))
    }

    override suspend fun updateRizReturns(productId: Long, type: Int, from: Long, to: Long) =
        lineRows("riz_fact_return", "factor_return", "riz_fact_return.id_product = ? AND $RANGE", productId, from, to, type)

    private companion object {
        // Callers bind from, to and then type, in the order of these three placeholders.
        const val RANGE = "factor_return.date_fact BETWEEN ? AND ? AND factor_return.type_fact = ?"
    }
}
