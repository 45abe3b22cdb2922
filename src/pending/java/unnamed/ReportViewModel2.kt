package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ReportViewModel2 (
    private val settingsSource: SalesDataBridge,
    private val accountSource: ProxyHandler,
    private val liveDataSource: DataHelper,
    private val factorRepository: ResourceHelper,
    private val priceRepository: PaymentRepository,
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
    val totalFlow = MutableLiveData<Any?>()
    val filterFlow = MutableLiveData<Any?>()
    val sortFlow = MutableLiveData<Any?>()
    val selectionFlow = MutableLiveData<Any?>()
    val messageFlow = MutableLiveData<Any?>()
}
