package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ReportViewModel2 (
    val settingsSource: SalesDataBridge,
    val accountSource: ProxyHandler,
    val liveDataSource: DataHelper,
    val factorRepository: ResourceHelper,
    val priceRepository: PaymentRepository,
    private val productRepository: ExcelExporter,
    private val reportRepository: FileHelper
) : ViewModel() {
    private var lastSyncTime = 0L
    var currentPlan: UiModel? = null

    /**
     * All of these are untyped and start as null until first set, so observers must cast values
     * and handle null.
     */
    val loadingFlow = MutableLiveData<Any?>()
    val errorFlow = MutableLiveData<Any?>()
    val successFlow = MutableLiveData<Any?>()
    val cancelFlow = MutableLiveData<Any?>()
    val refreshFlow = MutableLiveData<Any?>()
    val itemsFlow = MutableLiveData<Any?>()
    @JvmField
    val totalFlow = MutableLiveData<Any?>()
    @JvmField
    val sortFlow = MutableLiveData<Any?>()
    val messageFlow = MutableLiveData<Any?>()

    // The product list screen (ProductListActivity) observes these and runs one search at a time. Each is read
    // by the ProductListObserver kind noted, so it carries what that kind reads:
    // previewImage (below) 12 Pair(id, found) of a preview, groups 11 the product names, errorMessage 8 the groups,
    // globalMessage 7 the product rows, isPriceModified 9 a product picked from the suggestions, selectedProductIds 10
    // Pair(ascending, by date), isInSelectionMode 0 the exact-phrase choice, sortCriteria 1 a job's success, isLoading 2,
    // pagedKalaItems 3 a message (the list is loaded again), totalProducts 4 any value: search again.
    @JvmField val groups = MutableLiveData<Any?>()
    @JvmField val errorMessage = MutableLiveData<Any?>()
    @JvmField val globalMessage = MutableLiveData<Any?>()
    @JvmField val isPriceModified = MutableLiveData<Any?>()
    @JvmField val selectedProductIds = MutableLiveData<Any?>()
    @JvmField val isInSelectionMode = MutableLiveData<Any?>()
    @JvmField val sortCriteria = MutableLiveData<Any?>()
    @JvmField val isLoading = MutableLiveData<Boolean>()
    @JvmField val pagedKalaItems = MutableLiveData<Any?>()
    @JvmField val totalProducts = MutableLiveData<Any?>()
    /** The group move's (setGroupProducts) names for isLoading and for pagedKalaItems, its message. */
    @JvmField val filterFlow = isLoading
    val selectionFlow = pagedKalaItems
    @JvmField var searchGeneration = 0L
    @JvmField var searchJob: kotlinx.coroutines.Job? = null

    /** The names the product Excel export (ProductXlsExporter) reads its sources by. */
    val configRepository: PaymentRepository get() = priceRepository
    val currencyFormatter: ResourceHelper get() = factorRepository
    val targetFileHelper: FileHelper get() = reportRepository
    val excelExporter: ExcelExporter get() = productRepository
    val imageRepository: DataHelper get() = liveDataSource
    /** The saved settings (the sort flags), as ProductListFetcher names them. */
    val settings: PaymentRepository get() = priceRepository
    /** The preview check's names (DataLoadCoroutine): the images repository, the images folder and the (id, exists) answer. */
    val repository: DataHelper get() = liveDataSource
    val imageStorage: FileHelper get() = reportRepository
    @JvmField val previewImage = ah3<Any?>()

    /** The product Excel export: busy while it runs, then its outcome on successFlow. */
    fun onExportStarted() {
        isLoading.value = true
    }

    fun onExportFinished(success: Boolean) {
        isLoading.value = false
        successFlow.value = success
    }

    fun onExportFailed() = onExportFinished(false)

    /** The saved sort, as ProductListObserver reads it: first ascending, second by date. */
    fun applySortSettings(isAsc: Boolean, isByDate: Boolean) {
        selectedProductIds.value = Pair(isAsc, isByDate)
    }

    /** The exact-phrase choice is saved already: the screen (kind 0) matches its suggestions by it and searches again. */
    fun applyExactPhraseSearch(exact: Boolean) {
        isInSelectionMode.value = exact
    }
}
