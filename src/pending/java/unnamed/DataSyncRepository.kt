package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DataSyncRepository(
    val mapper: DataHelper,
    val parser: ProxyHandler,
    val config: FactorRepository,
    val scheduler: SqliteTempChekHolder,
    val clock: DataHelper,
    val cache: CacheHelper,
    val dataSource: SqliteTempChekHolder,
    val remote: RemoteHelper,
    val uploader: UploadHelper,
    val session: SessionHelper,
    val store: StateHolder,
    val validator: FactorRepository,
    val notifier: FileHelper,
    val logger: DataHelper,
    val converter: StateHolder,
    val retryPolicy: StateHolder
) : ViewModel() {
    var synced = false
    val doneState = MutableLiveData<Any?>()
    /**
     * statusState starts as an empty list; the other LiveData fields hold null until something is
     * posted.
     */
    val statusState = MutableLiveData<Any?>(emptyList<Any?>())
    val errorState = MutableLiveData<Any?>()
    val cancelState = MutableLiveData<Any?>()
    val progressState = MutableLiveData<Any?>()
    val emptyState = MutableLiveData<Any?>()
    val retryState = MutableLiveData<Any?>()
    val refreshState = MutableLiveData<Any?>()
    val pendingState = MutableLiveData<Any?>()
    val loadingState = MutableLiveData<Any?>()
    val successState = MutableLiveData<Any?>()
    /**
     * Images are replaced through the logger with fixed mode 2 before the batch is fetched. The
     * batch comes from converter using total.code and the same alias and limit.
     */
    suspend fun fetchBatch(alias: Long, limit: Long, total: ChekType, records: MutableList<*>, failures: MutableList<*>): Any? {
        logger.replaceImages(2, alias, records, limit)
        return converter.getBatch(total.code, alias, failures, limit)
    }
    fun launchSync() {
        viewModelScope.launch(Dispatchers.IO) {
        }
    }
}
