package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataSyncRepository(
    val mapper: DataHelper,
    val parser: SqliteTempChekHolder,
    val config: AssetConfig,
    val scheduler: ApiHolder2,
    val clock: DataHelper,
    val cache: ChekRepository,
    val dataSource: ApiHolder2,
    val remote: RemoteHelper,
    val uploader: UploadHelper,
    val session: ProxyHandler,
    val store: StateHolder,
    val validator: AssetConfig,
    val notifier: FileHelper,
    val logger: DataHelper,
    val converter: StateHolder,
    val retryPolicy: StateHolder
) : BaseViewModel() {
    var synced = false
    @JvmField val doneState = MutableLiveData<Any?>()
    /**
     * statusState starts as an empty list; the other LiveData fields hold null until something is
     * posted.
     */
    @JvmField val statusState = MutableLiveData<Any?>(emptyList<Any?>())
    @JvmField val errorState = MutableLiveData<Any?>()
    @JvmField val cancelState = MutableLiveData<Any?>()
    @JvmField val progressState = MutableLiveData<Any?>()
    @JvmField val emptyState = MutableLiveData<Any?>()
    @JvmField val retryState = MutableLiveData<Any?>()
    @JvmField val refreshState = MutableLiveData<Any?>()
    @JvmField val pendingState = MutableLiveData<Any?>()
    @JvmField val loadingState = MutableLiveData<Any?>()
    @JvmField val successState = MutableLiveData<Any?>()
    /**
     * Images are replaced through the logger with fixed mode 2 before the batch is fetched. The
     * batch comes from converter using total.code and the same alias and limit.
     */
    suspend fun fetchBatch(alias: Long, limit: Long, total: ChekType, records: List<*>, failures: List<*>): Any? {
        logger.replaceImages(2, alias, records, limit)
        return converter.getBatch(total.code.toInt(), alias, failures, limit)
    }
    fun launchSync() {
        viewModelScope.launch(Dispatchers.IO) {
            successState.postValue(computeStatus(current ?: FactorInfo(0L, 0L, 0L, 0L, null, null, 0L, null, null, 0L, null, 0.0, 0.0, 0.0, null, false, 0.0, 0L, 0L, 0L, 0.0, 0.0, false, false, false, 0.0, 0.0, null, 1073741823)))
        }
    }

    // The names other screens' code posts under.
    @JvmField val lockStatus = successState
    @JvmField val arzRecord = retryState
    @JvmField val personalRecord = pendingState
    @JvmField val syncResult = refreshState

    /** The invoice being edited, whose discount, other costs and tax the totals follow. */
    var current: FactorInfo? = null

    /** Takes [factor]'s new discount, other costs or tax and works the totals out again. */
    fun summarize(factor: FactorInfo) {
        current = factor
        launchSync()
    }

    /** The scratch tables (temp_riz_factor, temp_naghd, temp_chek) of the invoice being edited. */
    private val tempDb: android.database.sqlite.SQLiteDatabase
        get() = ((notifier.context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as AppComponent).databaseProvider.get() as android.database.sqlite.SQLiteDatabase

    private fun countAndSum(sql: String): Pair<Int, Double> = tempDb.rawQuery(sql, null).use {
        if (it.moveToFirst()) Pair(it.getInt(0), it.getDouble(1)) else Pair(0, 0.0)
    }

    /**
     * The invoice's totals: its rows, cash and cheque payments from the scratch tables, then the
     * discount and other costs (a percent of the rows' total when so marked), the tax on the base
     * they leave, the final amount and what is still unpaid. The factor's amounts are updated too.
     */
    fun computeStatus(factor: FactorInfo): LockStatus = factor.statusOf(
        countAndSum("SELECT count(ID), ifnull(sum(total), 0) FROM temp_riz_factor"),
        countAndSum("SELECT count(ID), ifnull(sum(amount), 0) FROM temp_naghd WHERE del != 1"),
        countAndSum("SELECT count(ID), ifnull(sum(amount), 0) FROM temp_chek WHERE del != 1"))

    /**
     * The scratch tables are ready (AppStartCoroutine kind 2, on Main): the screen's start step
     * (FactorEventHandler kind 0, observing loadingState) reads its intent and loads the invoice.
     */
    fun startSync() {
        loadingState.value = true
    }

    /** Loads the totals of the invoice just opened. */
    fun load() = launchSync()

    /** Empties the scratch tables, so a new invoice starts with no rows and no payments. */
    fun resetTempTables() {
        for (table in listOf("temp_riz_factor", "temp_naghd", "temp_chek")) tempDb.delete(table, null, null)
    }

    /**
     * An existing invoice into the scratch tables: its cash rows (temp_naghd), cheques (temp_chek)
     * and lines (temp_riz_factor); the totals then follow [factor].
     */
    fun insertTempCheques(cash: Any?, cheques: List<CheckRecord>, factor: FactorInfo, rows: List<FactorRow>) {
        val db = tempDb
        for (item in cash as List<*>) {
            val row = item as CashItem
            db.insert("temp_naghd", null, android.content.ContentValues().apply {
                put("idnaghd", row.id)
                put("amount", row.amount)
                put("del", false)
            })
        }
        for (cheque in cheques) {
            db.insert("temp_chek", null, android.content.ContentValues().apply {
                put("idchek", cheque.idChek)
                put("amount", cheque.amount)
                put("del", false)
            })
        }
        for (row in rows) db.insert("temp_riz_factor", null, FactorRepository.toContentValues(row))
        current = factor
    }

    // The proforma-to-invoice task's names (SuspendDbTask kind 0): the proforma service (scheduler), its
    // lines' DAO (that service's second), this view model's scratch tables and the invoice service (dataSource).
    val pishFactorRepository: ApiHolder2 get() = scheduler
    val rizPishFactorRepository: DaoHolder get() = DaoHolder(scheduler.second!!)
    val dataHelper: DataSyncRepository get() = this
    val factorRepository: ApiHolder2 get() = dataSource

    /** A proforma's lines into emptied scratch tables as the new invoice's lines, each with its product's name. */
    suspend fun addPishFactorItems(items: List<PishFactRizRow>) {
        resetTempTables()
        val products = database.daoProduct()
        for (item in items) {
            val product = products.findProductById(item.idProduct) as ProductDetail?
            val row = FactorRow(
                productId = item.idProduct, codeShenase = item.codeShenase, description = item.strDes,
                productName = product?.nameProduct ?: "", total = item.total, amount = item.amount,
                unitPrice = item.unitPrice, netUnitPrice = item.unitPriceTotal, qty = item.qty,
                taxPercent = item.taxDarsad, taxAmount = item.taxAmount, isTaxBeforeOff = item.isTaxBeforeOff,
                offPercent = item.offDarsad, offAmount = item.offAmount, isPercentOff = item.isOffDarsad
            )
            tempDb.insert("temp_riz_factor", null, FactorRepository.toContentValues(row))
        }
    }

    /** The converted invoice goes to the screen (its progress state; the screen's handler kind 7 takes it as its factor). */
    fun showFactor(factor: FactorInfo) {
        current = factor
        progressState.value = factor
    }

    /** Works the shown invoice's totals out again. */
    fun reload() = launchSync()

    /** The topic service (the tenth dependency) under the name the topic loader reads. */
    val topicStore: ProxyHandler get() = session

    /** The app's database, reached through the application's component. */
    private val database: com.lorvanex.db.MyDB
        get() = ((notifier.context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as AppComponent).myDbProvider.get() as com.lorvanex.db.MyDB

    fun personalDao() = database.daoPersonal()

    /** Deletes the invoice [id] with its rows. */
    suspend fun deleteFactor(id: Long) {
        database.daoRizFact().deleteRizFactsByFactorId(id)
        database.daoFactor().deleteFactor(id)
    }

    // The invoice save's names (runFactorSync): this view model's scratch tables and the invoice lines' DAO.
    /** The invoice lines' DAO (riz_fact). */
    val holder: Any? get() = parser.holder

    /** The invoice being saved as its factor row. */
    fun toFinalRecord(factor: FactorInfo): FactorRecord = ApiHolder2.insertPishFactorItems(factor)

    /** The scratch lines (temp_riz_factor), in their order, as riz_fact rows of the invoice [factorId]. */
    fun buildDisplayRows(factorId: Long): List<RizFactRecord> {
        val rows = ArrayList<RizFactRecord>()
        tempDb.rawQuery("SELECT id_product, qty, unitprice, amount, total, tax_darsad, tax_amount, off_darsad, off_amount, is_darsad_off, is_tax_before_off, str_des FROM temp_riz_factor ORDER BY ID", null).use { c ->
            while (c.moveToNext()) {
                val qty = c.getDouble(1)
                val total = c.getDouble(4)
                rows.add(RizFact(factorId, c.getLong(0), total, c.getDouble(3), c.getDouble(2), if (qty != 0.0) total / qty else 0.0, qty,
                    c.getDouble(5), c.getDouble(6), c.getInt(10) != 0, c.getDouble(7), c.getDouble(8), c.getInt(9) != 0, c.getString(11)))
            }
        }
        return rows
    }

    /** The invoice's lines into riz_fact. */
    suspend fun insertAllItems(rows: List<RizFactRecord>) {
        val dao = holder as com.lorvanex.factor.DaoRizFact
        for (row in rows) dao.insert(row)
    }

    /**
     * The scratch payments applied to the saved invoice [record]: each cash row (temp_naghd) is linked
     * to it, or unlinked when removed (del 1); each cheque (temp_chek) is connected, or disconnected
     * when removed.
     */
    suspend fun loadTempItems(record: FactorRecord) {
        val id = record.cachedUserId ?: return
        val db = database.openHelper.writableDatabase
        tempDb.rawQuery("SELECT idnaghd, del FROM temp_naghd", null).use { c ->
            while (c.moveToNext()) {
                if (c.getInt(1) == 1) db.execSQL("UPDATE naghd SET id_factor = 0 WHERE id = ?", arrayOf<Any?>(c.getLong(0)))
                else db.execSQL("UPDATE naghd SET id_factor = ? WHERE id = ?", arrayOf<Any?>(id, c.getLong(0)))
            }
        }
        val cheques = ArrayList<Pair<Long, Boolean>>()
        tempDb.rawQuery("SELECT idchek, del FROM temp_chek", null).use { c ->
            while (c.moveToNext()) cheques.add(Pair(c.getLong(0), c.getInt(1) != 0))
        }
        for ((chekId, removed) in cheques) {
            if (removed) cache.disConnectChek(chekId, record) else cache.connectChek(chekId, record)
        }
    }

    /** The proforma [pishFactorId] has become the saved invoice: it is removed with its lines. */
    suspend fun processPishSerial(pishFactorId: Long) {
        database.daoRizPishFactor().deleteByFactorId(pishFactorId)
        database.daoPishFactor().deletePishFactor(pishFactorId)
    }
}

/**
 * The totals of the invoice or return being edited over its scratch [rows], [cash] and [cheques] (count, sum):
 * its amounts follow the rows ([applyTotals]); what its payments pay and what is still unpaid.
 */
fun FactorInfo.statusOf(rows: Pair<Int, Double>, cash: Pair<Int, Double>, cheques: Pair<Int, Double>): LockStatus {
    val items = rows.second
    applyTotals(items)
    return LockStatus().apply {
        comExt3Count = rows.first
        comExt3Amount = items
        discountCount = cash.first
        discountAmount = cash.second
        rizCount = cheques.first
        rizAmount = cheques.second
        sellerDiscount = cash.second + cheques.second
        subFactHasPercent = this@statusOf.isDarsadDiscount
        subFactPercent = this@statusOf.darsadDiscount
        subFactAmount = this@statusOf.amountDiscount
        comExt2HasPercent = this@statusOf.isDarsadSayer
        comExt2Percent = this@statusOf.darsadSayer
        comExt2Amount = this@statusOf.sayerAmount
        totalPercent = this@statusOf.taxDarsad
        total = this@statusOf.taxAmount
        commodityAmount = this@statusOf.total
        allInclusiveAmount = this@statusOf.total - sellerDiscount
    }
}

/**
 * [items], the sum of the lines, as the invoice's or return's row total, with its discount and other costs
 * (a percent of [items] when so marked), the tax on the base they leave, and the total.
 */
fun FactorInfo.applyTotals(items: Double) {
    amountRizFactor = items
    if (isDarsadDiscount) amountDiscount = items * darsadDiscount / 100.0
    if (isDarsadSayer) sayerAmount = items * darsadSayer / 100.0
    val base = items - (if (isTaxBeforeDiscount) 0.0 else amountDiscount) + (if (isTaxBeforeSayer) 0.0 else sayerAmount)
    taxAmount = base * taxDarsad / 100.0
    total = items - amountDiscount + sayerAmount + taxAmount
}
