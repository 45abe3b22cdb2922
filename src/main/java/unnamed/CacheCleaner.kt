package unnamed

import androidx.room.withTransaction
import com.lorvanex.db.MyDB

class CacheCleaner(
    private val database: MyDB,
    private val userDao: DataHelper,
    private val customerDao: ChekRepository,
    private val productDao: FactSearchReport,
    private val invoiceDao: DataHelper,
    private val purchaseDao: ApiHolder2,
    private val salesOrderDao: FactorReturnRepository,
    private val itemDao: DataHelper,
    private val financialGhestDao: FactorRepository
) {

    suspend fun insertRecord(
        tableName: String,
        skcId: Long?,
        category: String,
        callback: ReportCallback
    ) {
        database.withTransaction {
            try {
                database.userDao().insertUser(User(skcId = skcId, username = tableName))
                // Success always carries 0L, not the inserted row id, and is reported before the
                // transaction commits.
                val result = InsertResult.Success(0L)
                callback.onResult(result)
            } catch (e: Exception) {
                callback.onResult(InsertResult.Failure(e.message ?: "Unknown error"))
                // Rethrowing makes withTransaction roll back the insert; the callback has already
                // received the failure.
                throw e
            }
        }
    }

    suspend fun deleteExpired(id: Long, timeThreshold: Long?, categories: Set<String>): Any? {
        // A null limit means no time bound for the loads below; collectDueGhests still receives
        // the null itself.
        val threshold = timeThreshold ?: Long.MAX_VALUE

        userDao.fetchBedehkar(id)
        itemDao.loadSanadIds(id, threshold)
        invoiceDao.loadNaghdIds(id, threshold)
        purchaseDao.getFactorsUpTo(id, threshold)
        salesOrderDao.filterByDate(id, threshold)

        // Categories are only passed on together with a time limit
        return financialGhestDao.collectDueGhests(
            id,
            timeThreshold,
            if (timeThreshold == null) null else categories
        )
    }

    // The year close (ChartDeltaLoader) reads the services above under these names.
    /** The persons' DAO (first) and service, as the close lists the persons. */
    val sessionDao get() = (userDao.first as com.lorvanex.personal.DaoPersonal) to userDao
    /** The persons' account books (FactSearchReport.loadPositiveEntries). */
    val logDao: FactSearchReport get() = productDao
    /** The cheques (ChekRepository.updateChekTag(until)). */
    val accountDao: ChekRepository get() = customerDao
    /** The vouchers' service, where the close writes the carried balances (insertBalance). */
    val balanceStore: DataHelper get() = itemDao

    /** Closes the person [personId]'s account up to [until] (deleteExpired); [paidBy] are the closed documents as (type, id). */
    suspend fun closeSession(personId: Long, until: Long?, paidBy: Set<Pair<Int, Long>>) =
        deleteExpired(personId, until, paidBy.mapTo(HashSet()) { "${it.first}:${it.second}" })
}
