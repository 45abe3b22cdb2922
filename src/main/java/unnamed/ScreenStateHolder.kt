package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Two separate ApiHolder2 instances are taken. No LiveData here holds a value until one is
 * set.
 */
class ScreenStateHolder(
    public val screenRepository: PersonalDaoHolder,
    public val settingsStore: StateHolder,
    public val factSearchReport: FactSearchReport,
    public val dateRepository: DateRepository,
    public val dateSelectCallback: SalesDataBridge,
    public val factorRepository: ApiHolder2,
    public val factorReturnRepository: FactorReturnRepository,
    public val secondFactorRepository: ApiHolder2
) : ViewModel() {
    val enterPriceFlow = MutableLiveData<Any?>()
    val factIdsForDelete = MutableLiveData<List<Long>>()
    val factorIdForShow = MutableLiveData<Long?>()

    /**
     * These are typed Any?, so observers must cast what they read.
     */
    val factorsStateFlow = MutableLiveData<Any?>()
    val factorsStateFlow2 = MutableLiveData<Any?>()
    val factorsStateFlow3 = MutableLiveData<Any?>()
    val factorsStateFlow4 = MutableLiveData<Any?>()
    val factorsStateFlows = MutableLiveData<List<Any>>()

    val _event = MutableLiveData<Any?>()
    val pendingState = MutableLiveData<Any?>()
    val resultEvent = MutableLiveData<Any?>()

    /** The currency repository (DI hands an AppConfig over DaoArz): loadCurrentArz(). */
    val settingsRepository get() = settingsStore

    /** The account-book store (DI's SalesDataBridge over the database), by the name the person tasks give it. */
    val productRepository get() = dateSelectCallback

    /** The person's account-book and delete jobs (PersonSuspendTask kinds 0 and 2) by the name they read. */
    val cacheStore: ScreenStateHolder get() = this

    /**
     * Deletes the person [personId] with everything recorded for them, in one transaction on the
     * database: invoices, returns and proformas with their lines, cash rows, cheques taken from or
     * passed to them, instalment plans with their payments, vouchers, then the person row.
     */
    suspend fun loadAllEntries(personId: Long) {
        val db = (screenRepository.first as PersonalDaoImpl).db.openHelper.writableDatabase
        val id = arrayOf<Any?>(personId)
        db.beginTransaction()
        try {
            db.execSQL("DELETE FROM riz_fact WHERE id_fact IN (SELECT id FROM factor WHERE id_personal = ?)", id)
            db.execSQL("DELETE FROM factor WHERE id_personal = ?", id)
            db.execSQL("DELETE FROM riz_fact_return WHERE id_fact IN (SELECT id FROM factor_return WHERE id_personal = ?)", id)
            db.execSQL("DELETE FROM factor_return WHERE id_personal = ?", id)
            db.execSQL("DELETE FROM riz_pish_fact WHERE id_fact IN (SELECT id_pish_fact FROM pish_factor WHERE id_personal = ?)", id)
            db.execSQL("DELETE FROM pish_factor WHERE id_personal = ?", id)
            db.execSQL("DELETE FROM naghd WHERE id_personal = ?", id)
            db.execSQL("DELETE FROM chek WHERE id_personal = ? OR id_spend_to = ?", arrayOf<Any?>(personId, personId))
            db.execSQL("DELETE FROM riz_ghest WHERE id_ghest IN (SELECT id FROM ghest WHERE id_personal = ?)", id)
            db.execSQL("DELETE FROM ghest WHERE id_personal = ?", id)
            db.execSQL("DELETE FROM sanad_mali WHERE id_personal = ?", id)
            db.execSQL("DELETE FROM personal WHERE id = ?", id)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * The person's account book in the currency [arzCode]: the statement's entries with an amount
     * (FactSearchReport.buildBalanceReport), oldest first, as the rows of temp_vakeshi; a debtor
     * entry (a sale or a payment) is isForoshOrPardakht.
     */
    suspend fun loadPositiveEntries(personId: Long, arzCode: Long): List<ChekRow> =
        factSearchReport.buildBalanceReport(personId, 0L, 0L, false, null)
            .filter { it.amount > 0.0 }
            .map {
                ChekRow(isForoshOrPardakht = !it.isCredit, typePay = it.type, idObject = it.referenceId, idArz = arzCode,
                    amount = it.amount, dateTime = it.date, strDate = DateUtils.format(it.date),
                    strDesGeneral = it.description, strDesPrivate = it.number)
            }

    /** The account book's header for the person [id]: the number of their proformas (countFlow). */
    suspend fun loadPersonal(id: Long) = PersonSuspendTask(this, id, null, 1).run()

    /**
     * The person [id]'s account book (FactSearchReport.buildBalanceReport: every entry, oldest
     * first, with the balance after it) into factorFlow on the main thread; a failure's message
     * goes to messageFlow.
     */
    suspend fun loadFactorsWindow(id: Long) {
        try {
            val rows = factSearchReport.buildBalanceReport(id, 0L, 0L, false, null)
            withContext(Dispatchers.Main) { factorFlow.value = rows }
        } catch (e: Exception) {
            if (e is java.util.concurrent.CancellationException) throw e
            withContext(Dispatchers.Main) { messageFlow.value = e.message ?: e.toString() }
        }
    }

    /** The proforma repository (DI's second ApiHolder2: first is DaoPishFactor). */
    val refreshState get() = secondFactorRepository

    // The person screens' states: the account book (PersonalActivity, AccountListFragment,
    // PersonalChartFragment) and the delete screen (CsdeRmPers) read these.
    @JvmField val imageFlow = v63<Boolean>()
    @JvmField val productFlow = v63<Any?>()
    @JvmField val loadingFlow = v63<Boolean>()
    @JvmField val totalFlow = v63<Boolean>()
    @JvmField val personInfo = v63<Any?>()
    @JvmField val transactionList = v63<List<Any?>>()
    /** The delete screen's name for totalFlow, which the delete job (ToggleCoroutine kind 1) sets when done. */
    @JvmField val deleteState = totalFlow
    @JvmField val cancelState = v63<Boolean>()
    @JvmField val messageFlow = v63<Any?>()
    @JvmField val factorFlow = v63<Any?>()
    @JvmField val countFlow = v63<Int>()
    @JvmField val deleteFlow = v63<Any?>()
    @JvmField val navigationFlow = v63<Any?>()
    @JvmField val selectionFlow = v63<DebtSummary>()

    /** Reloads the person (the refresh of the person screen; as its start does). */
    suspend fun loadPerson(id: Long) = PersonSuspendTask(this, id, null, 3).run()

    /** The date service under the name the yearly summary loader reads (month starts and ends). */
    val sessionInfo get() = dateRepository

    /** The person chart's year: its monthly totals load on the IO dispatcher (MonthlySummaryLoader). */
    fun loadPersonalMonthlySummary(year: Int) {
        viewModelScope.launch(Dispatchers.IO) { MonthlySummaryLoader(this@ScreenStateHolder, year)() }
    }

    /** The person chart's entry count (all rows of its account book) -> countFlow, loaded on the IO dispatcher. */
    fun loadMonthlyChartDataCount() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val count = productRepository.queryAllSalesTotals().rowCount
                withContext(Dispatchers.Main) { countFlow.value = count }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                ErrorLogger.log(e.message, "loadMonthlyChartDataCount", "7676==>ERROR ")
            }
        }
    }
}
