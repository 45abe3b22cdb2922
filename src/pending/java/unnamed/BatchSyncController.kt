package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BatchSyncController(
    val dataSource: DataHelper,
    val settingsStore: TempNaghdStore,
    val itemCache: FactorReturnRepository,
    val accountProvider: FactorRepository,
    val clock: FactorPresenter,
    val remoteApi: ProxyHandler,

    val uploadQueue: StateHolder,
    val errorReporter: TaggedDelegate,
    val dispatchers: FileHelper,

    val scopeSource: DataHelper,
    val batchSender: StateHolder,
    val retryPolicy: StateHolder
) : ViewModel() {

    val pendingItems = MutableLiveData<UnloadChk>()
    /**
     * Only this list starts with a value (empty), so its observers get a non-null list before any
     * sync runs.
     */
    val syncedItems = MutableLiveData<List<QueueChk>>(emptyList())
    val failedItems = MutableLiveData<List<UnloadChk>>()
    val conflictItems = MutableLiveData<ConflictList>()
    val deletedItems = MutableLiveData<List<StateChk>>()

    val progressState = MutableLiveData<SyncOutcome>()
    val lastSyncState = MutableLiveData<Pair<Int, Long>?>()
    val uploadState = MutableLiveData<Long>()
    val downloadState = MutableLiveData<Long>()

    val statusState = MutableLiveData<ViewLine>()
    val errorState = MutableLiveData<ViewLine>()

    suspend fun sendBatch(
        accessToken: Long,
        processedAt: Long,
        chkUpload: ChekType,
        mapByteImageKeyItems: MutableList<Any>,
        mList: MutableList<Any>
    ): Any {
        // Images are replaced first, with the same accessToken and processedAt that the chunk
        // below is sent with.
        scopeSource.replaceImages(11, accessToken, mapByteImageKeyItems, processedAt)
        return batchSender.sendChunk(chkUpload.typeCode, accessToken, mList, processedAt)
    }

    fun startSync() {
        // Runs on the IO dispatcher in viewModelScope, so it is cancelled when this ViewModel is
        // cleared.
        viewModelScope.launch(Dispatchers.IO) {
            reportInit(this@BatchSyncController)
        }
    }
}
