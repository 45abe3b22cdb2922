package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * ViewModel for pre-invoice (pish factor) screens.
 */
class PishFactorViewModel(
    val repository: AssetConfig,
    val pishFactorRepository: PishFactorRepository,
    val factorService: FactorRepository,
    val daoProvider: PersonalDaoHolder,
    val secondaryRepository: AssetConfig,
    val infoRepository: AppConfig,
    val secondaryDaoProvider: PersonalDaoHolder,
    val reportService: ProxyHandler
) : BaseViewModel() {

    /**
     * Only items gets an initial value.
     */
    val items = ah3(emptyList<Any?>())
    val selection = ah3<Any?>()
    @JvmField val loading = ah3<Any?>()
    @JvmField val message = ah3<Any?>()
    @JvmField val error = ah3<Any?>()
    val result = ah3<Any?>()
    @JvmField val exported = ah3<Any?>()
    val finished = ah3<Any?>()
    @JvmField val success = ah3<Any?>()
    @JvmField val saved = ah3<Any?>()
    @JvmField val shared = ah3<Any?>()

    /**
     * Loads the data of the screen on the IO dispatcher.
     */
    fun load() {
        // Launched in viewModelScope, so the load is cancelled when the view model is cleared.
        // Each call starts another load.
        viewModelScope.launch(
            Dispatchers.IO,
            block = PishFactorListLoad(this, null, 0) as suspend CoroutineScope.() -> Unit
        )
    }

    /**
     * Works the open proforma's totals out again when the screen comes back to the front (from its
     * lines screen), as the invoice's reload does: the lines summary sets whether it has lines.
     */
    fun reload() = launchSaveFactor()

    /** The proforma's other costs, as the costs dialog gives them: saved, then the proforma saved again (SayerUpdateTask kind 1). */
    suspend fun updateSayer(sayerAmount: Double, sayerOnvan: String, isDarsadSayer: Boolean, darsadSayer: Double) =
        SayerUpdateTask(1, this, sayerAmount, sayerOnvan, isDarsadSayer, darsadSayer).invoke()

    /** The person chosen for the proforma (the screen's handler kind 2). */
    @JvmField val cancelled = ah3<Any?>()

    // The screen (Pishfact) reads the states as fields; the view model's own update lambdas
    // (ViewModelUpdateLambda) read these five through getters.
    fun getLoading() = loading
    fun getMessage() = message
    fun getSuccess() = success
    fun getSaved() = saved
    fun getShared() = shared

    /**
     * Deletes the proforma [id] with its lines, pictures and tags (the screen's confirmed delete);
     * then `exported`, the state the screen closes on with its "deleted" message, says true.
     */
    fun delete(id: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                pishFactorRepository.deletePishFactor(id)
                exported.postValue(true)
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                ErrorLogger.log(e.message, "delete-PishFactorViewModel", "7676==>ERROR ")
            }
        }
    }

    /** The holder that keeps the discount, tax and other costs as defaults (TaxUpdateCoroutine, SayerUpdateTask). */
    val factorDao: AssetConfig get() = secondaryRepository

    /**
     * The proforma's new discount (the screen has set it on its proforma already): kept as the
     * default, then the totals worked out again (updateTakhfif).
     */
    fun updateDiscount(amount: Double, percent: Double, isPercent: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { updateTakhfif(amount, percent, isPercent) }
    }

    /**
     * Works out the open proforma's totals (the one `saved` last gave the screen, which the screen
     * edits in place) from its lines and its discount, other costs and tax, stores them on it and
     * posts them on `success` for the screen's summary. Tax is taken on the items less the
     * discount plus the other costs, leaving out the discount or the other costs when tax comes
     * before them.
     */
    fun launchSaveFactor() {
        // A new proforma (nothing loaded) is summed with no discount, other costs or tax.
        val factor = saved.value as? PishFactorInfo ?: PishFactorInfo()
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val count = applyTotals(factor)
                val items = factor.amountRizFactor
                val discount = factor.amountTakhfif
                val sayer = factor.sayerAmount
                val tax = factor.taxAmount
                success.postValue(FactorSummary().apply {
                    itemCount = count
                    itemsAmount = items
                    discountAmount = discount
                    discountPercent = factor.darsadTakhfif
                    discountIsPercent = factor.isDarsadTakhfif
                    discountExcludedFromTax = factor.isTaxBeforeTakhfif
                    taxByPercent = true
                    taxPercent = factor.taxDarsad
                    taxAmount = tax
                    extraByPercent = factor.isDarsadSayer
                    extraPercent = factor.darsadSayer
                    extraAmount = sayer
                    additionExcludedFromTax = factor.isTaxBeforeSayer
                    payableAmount = factor.total
                    note = factor.sayerOnvan
                })
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                ErrorLogger.log(e.message, "launchSaveFactor-PishFactorViewModel", "7676==>ERROR ")
            }
        }
    }

    /**
     * [factor]'s totals from the lines being edited (the scratch rows, which a loaded proforma's
     * lines are copied into) and its discount, other costs and tax; returns the number of lines.
     */
    suspend fun applyTotals(factor: PishFactorInfo): Int {
        val lines = rizItemsSource.getFactorsUpTo(factor.idPishFactor)
        val items = lines.sumOf { it.total }
        val discount = if (factor.isDarsadTakhfif) items * factor.darsadTakhfif / 100.0 else factor.amountTakhfif
        val sayer = if (factor.isDarsadSayer) items * factor.darsadSayer / 100.0 else factor.sayerAmount
        val base = items - (if (factor.isTaxBeforeTakhfif) 0.0 else discount) + (if (factor.isTaxBeforeSayer) 0.0 else sayer)
        val tax = base * factor.taxDarsad / 100.0
        factor.amountRizFactor = items
        factor.amountTakhfif = discount
        factor.sayerAmount = sayer
        factor.taxAmount = tax
        factor.total = items - discount + sayer + tax
        return lines.size
    }

    /** The app's settings, with the default currency. */
    val globalState: AppConfig get() = infoRepository

    /** The persons' service, and the persons it loads for the proforma's customer (DefaultArzFetchCoroutine flag 0). */
    val personalRepo: PersonalDaoHolder get() = secondaryDaoProvider
    @JvmField val personalData = ah3<Any?>()
    /** The person loaded by id (DataLoadCoroutine kind 1, a proforma opened from the person's card): the person chosen. */
    @JvmField val personalInfo = cancelled

    /** The default currency as the screen takes it (its handler kind 1 reads the name): the message state. */
    val cachedOwner: ah3<Any?> get() = message

    /** The proforma screen's holder (scratch rows, topics), by the name the start-up job reads. */
    val personalDao: PersonalDaoHolder get() = daoProvider

    /** The scratch rows are ready: the screen loads the proforma its intent names (its handler kind 4). */
    fun showLoading() {
        error.value = true
    }

    /** The proforma headers, as the proforma save (PishSyncCoroutine) reads them: free serials and the pish_factor DAO. */
    val proformaStore: ProformaHeaderStore get() = ProformaHeaderStore(pishFactorRepository)

    /** The proforma lines (riz_pish_fact) the save rewrites, and the scratch rows it takes them from. */
    val rizRepository: ProformaLineStore get() = ProformaLineStore(pishFactorRepository, factorService)
    val rizItemsSource: ProformaLineStore get() = rizRepository

    /** The proforma headers, as the proforma load (GhestRizFixJob.fixPishFactor) reads them. */
    val fileManager: ProformaHeaderStore get() = proformaStore

    /** A proforma loaded for editing (GhestRizFixJob.fixPishFactor): the screen takes it from `saved`. */
    fun showPishFactor(proforma: Any?) {
        saved.value = proforma
    }

    /** The outcome of a save, on the state the screen shows save results from (its handler kind 7). */
    fun refresh(status: ChekHolder) {
        shared.value = status
    }

    /** The topics, as the topic field's suggestions (the screen's handler kind 3). */
    fun applyList(list: Any?) {
        loading.value = (list as List<*>).map { (it as TopicRecord).name }
    }
}
