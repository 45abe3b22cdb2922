/*
 * Implements DaoProduct on top of RoomDao. Most members pack their arguments and a numeric kind
 * into a query task object and hand it to the inherited read or write helper. setHidden and
 * setPrice instead run their SQL directly through exec. The class keeps no state beyond the
 * database given to RoomDao.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteQuery
import com.lorvanex.product.DaoProduct

/** The product queries: by id, barcode, name or group, with or without the unit and group names. */
class ProductDaoImpl(db: RoomDatabase) : RoomDao(db), DaoProduct {
    override suspend fun deleteProductById(productId: Long) = read(FactorQueryTask(14, productId))

    /**
     * ReportQuery takes the price before the product id, so swapping the arguments would target
     * the wrong row.
     */
    override suspend fun updateProductPrice(productId: Long, price: Long) = write(ReportQuery(10, price, productId))

    override suspend fun findProductByCode(code: String) = read(SqlQueryTask(code, 9))

    override suspend fun deleteProductByCode(code: String) = read(SqlQueryTask(code, 12))

    override suspend fun findProductById(productId: Long) = read(FactorQueryTask(12, productId))

    override suspend fun updateProductName(name: String) = read(SqlQueryTask(name, 11))

    override suspend fun insertProductByCode(code: String) = read(SqlQueryTask(code, 10))

    /**
     * The raw query's SQL text and the query wrapped in Edge both go into RecordQuery kind 9.
     */
    override suspend fun insertProductBatch(state: SupportSQLiteQuery) = read(RecordQuery(state.sql, Edge(state), 9))

    override suspend fun deleteAllProducts() = read(DbQueryHandler(21))

    override suspend fun deleteProduct(productId: Long) = read(FactorQueryTask(11, productId))

    override suspend fun updateProductGroup(productId: Long) = write(FactorQueryTask(13, productId))

    /**
     * storeId is passed before groupId, so the argument order here is the reverse of the method's.
     */
    override suspend fun findProductsByGroup(groupId: Long, storeId: Long) = write(ReportQuery(11, storeId, groupId))

    override suspend fun clearProducts() = read(DbQueryHandler(22))

    override suspend fun setHidden(productId: Long) {
        // Zeroing is_show hides the row; an id with no row changes nothing.
        exec("UPDATE product SET is_show = 0 WHERE id = ?", productId)
    }

    override suspend fun setPrice(productId: Long, price: Double) {
        // Both columns get the same value, e.g. price 1200.0 sets amount and total to 1200.0; the
        // arguments bind in placeholder order.
        exec("UPDATE product SET amount = ?, total = ? WHERE id = ?", price, price, productId)
    }
}
