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
    @JvmField val deleteState = v63<Boolean>()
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
