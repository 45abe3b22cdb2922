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
    val clock: Context2,
    val remoteApi: ProxyHandler,

    val uploadQueue: StateHolder,
    val errorReporter: AssetConfig,
    val dispatchers: FileHelper,

    val scopeSource: DataHelper,
    val batchSender: StateHolder,
    val retryPolicy: StateHolder
) : ViewModel() {

    @JvmField val pendingItems = MutableLiveData<Boolean>()
    /**
     * Only this list starts with a value (empty), so its observers get a non-null list before any
     * sync runs.
     */
    @JvmField val syncedItems = MutableLiveData<List<String>>(emptyList())
    @JvmField val failedItems = MutableLiveData<LockStatus>()
    @JvmField val conflictItems = MutableLiveData<FactorInfo>()
    @JvmField val deletedItems = MutableLiveData<Boolean>()

    @JvmField val progressState = MutableLiveData<Any?>()
    @JvmField val lastSyncState = MutableLiveData<PersonalRecord?>()
    @JvmField val uploadState = MutableLiveData<Boolean>()
    @JvmField val downloadState = MutableLiveData<ArzRecord>()

    @JvmField val statusState = MutableLiveData<ArzRecord>()

    /** The return being edited, whose discount, other costs and tax the totals follow (set by the screen as it resumes, and by [loadReturn]). */
    @JvmField var current = FactorInfo()
    @JvmField val errorState = MutableLiveData<List<Any?>>()

    suspend fun sendBatch(
        accessToken: Long,
        processedAt: Long,
        chkUpload: ChekType,
        mapByteImageKeyItems: List<*>,
        mList: List<*>
    ): Any? {
        // Images are replaced first, with the same accessToken and processedAt that the chunk
        // below is sent with.
        scopeSource.replaceImages(11, accessToken, mapByteImageKeyItems, processedAt)
        return batchSender.sendChunk(chkUpload.code.toInt(), accessToken, mList, processedAt)
    }

    /** The last count started: a newer one cancels it, so that an older count can't show last. */
    private var syncJob: kotlinx.coroutines.Job? = null

    fun startSync() {
        // Runs on the IO dispatcher in viewModelScope, so it is cancelled when this ViewModel is
        // cleared.
        syncJob?.cancel()
        syncJob = viewModelScope.launch(Dispatchers.IO) {
            ReportInitCoroutine(1, this@BatchSyncController).run()
        }
    }

    /** The return invoice's scratch rows, emptied on the screen's first start (AppStartCoroutine kind 5). */
    val repository: Refreshable get() = Refreshable { accountProvider.reset() }

    /** The app's database, reached through the application's component. */
    private val database: com.lorvanex.db.MyDB
        get() = ((dispatchers.context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as AppComponent).myDbProvider.get() as com.lorvanex.db.MyDB

    /** The person of the invoice [factorId] that the return refers to, for the return's person. */
    suspend fun loadRefFactorPerson(factorId: Long) {
        val factor = database.daoFactor().getFactorById(factorId) ?: return
        database.daoPersonal().getPersonalById(factor.idPersonal)?.let { lastSyncState.postValue(it) }
    }

    /** The pictures of the return [returnId] (owner type 11). */
    suspend fun loadImages(returnId: Long) {
        errorState.postValue(scopeSource.fetchImagesToTemp(11, returnId))
    }

    /** Runs one of the screen's loads (PersonInfoLoader) on IO in the view model's scope. */
    fun launch(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit): kotlinx.coroutines.Job =
        viewModelScope.launch(Dispatchers.IO, block = block)

    /** The sources PersonInfoLoader reads by these names. */
    val personalHelper: DaoHolder get() = DaoHolder(database.daoPersonal())
    val factorReturnRepository: FactorReturnRepository get() = itemCache
    val fileHelper: FileHelper get() = dispatchers
    val dataHelper: DataHelper get() = scopeSource

    /** The person loaded for the return, on the main thread (as loadRefFactorPerson posts it). */
    fun showPersonInfo(person: PersonalRecord) {
        lastSyncState.value = person
    }

    /** After the return's lines were loaded again: the person's views show the current person again. */
    fun updateViewForPerson() {
        lastSyncState.value = lastSyncState.value
    }

    /** The cheque's pictures copied to the temp folder, on the main thread (as loadImages posts them). */
    fun showImageList(images: List<ImageRecord>) {
        errorState.value = images
    }

    /** The return invoice [returnId], for the form to show; its lines (each with its product's name) become the scratch rows, which are counted again. */
    suspend fun loadReturn(returnId: Long) {
        val record = database.daoFactorReturn().getReturnById(returnId) ?: return
        accountProvider.replaceAll(ArrayList(namedFactorRowsOf(database.daoRizFactReturn().getRizReturnsByFactorId(returnId), database.daoProduct())))
        conflictItems.postValue(FactorReturnRepository.copyRow(record).also { current = it })
        startSync()
    }
}
