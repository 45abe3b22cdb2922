package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lorvanex.db.MyDB
import com.lorvanex.tag.DaoTaged

class TagListRepository(
    val database: MyDB,
    val userDao: DataHelper,
    val prefsHolder: TempNaghdStore,
    val tagDao: ProxyHandler,
    val contactDao: DataHelper,
    val apiClient: StateHolder,
    val tagMapper: PaymentReminderBuilder,
    val tagSource: FileHelper,
    val remoteDao: DataHelper,
    val retryPolicy: StateHolder,
    val logger: FactSearchReport,
    val clock: ResourceHelper,
    val calendarSource: DateRepository,
) : ViewModel() {
    @JvmField val tagsFlowA = v63<Any?>()
    @JvmField val tagsFlowB = v63<Any?>()
    @JvmField val tagsFlowC = v63<Any?>()
    @JvmField val tagsFlowD = v63<Any?>()
    @JvmField val tagsFlowE = v63<Any?>()
    @JvmField val tagsFlowF = v63<Any?>()
    @JvmField val tagsFlowG = v63<Any?>()
    @JvmField val tagsFlowH = v63<Any?>()
    @JvmField val tagsFlowI = v63<Any?>()
    @JvmField val tagsFlowJ = v63<Any?>()
    @JvmField val tagsFlowK = v63<Any?>()
    /** The cash receipt was deleted (ChekRefresh): the cash screen closes. */
    @JvmField val deleteState = v63<Any?>()
    /** Set once the scratch table is ready (TempTableCreator kind 1): the screen reads its intent (NaghdObserver kind 5). */
    @JvmField val tagsFlow = tagsFlowI
    /** The new row is a payment of the invoice being edited (from_type 1): its save adds it to temp_naghd. */
    @JvmField var forInvoice = false
    /** The cash receipt's save ended (NaghdSaveCoroutine): true saved, false failed. */
    @JvmField val savedState = v63<Boolean>()
    /** Names BackupAction kind 9 (share the transfer text) reads them by. */
    @JvmField val shareHelper = tagSource
    @JvmField val resources = clock

    /** The reminders' DAO (inNaghd links a reminder to the new cash row). */
    val alarmRepository: AlarmDaoHolder get() = AlarmDaoHolder(database.daoAlarm())

    /**
     * A saved row's pictures and tags, as the cash save hands them to syncTags: the row [id], its
     * picture entries, its tags, the owner given as the sync's identifier, and the row's type.
     */
    suspend fun saveLinks(id: Long, files: List<FileEntityFA>, topics: List<FileEntityFB>, ownerId: Long, type: ChekType, resourceContext: ChekType?): List<String>? =
        syncTags(id, files, topics.map { it.toString() }, ownerId, type, resourceContext)

    /** The person [id] handed in by the intent, posted on the main thread as a pick from the list is. */
    fun loadPerson(id: Long) = viewModelScope.launch(Dispatchers.IO) {
        val person = database.daoPersonal().getPersonalById(id) ?: return@launch
        withContext(Dispatchers.Main) { ViewModelUpdateLambda(1, null, this@TagListRepository, person).invokeSuspend(Unit) }
    }

    /** The cash row [id] opened for editing, posted on the main thread as the row the form shows (tagsFlowE), then its pictures (type 3, as syncTags stores them) for its picker (tagsFlowC). */
    fun loadNaghd(id: Long) = viewModelScope.launch(Dispatchers.IO) {
        val row = database.daoNaghd().loadNaghd(id) as CashItem? ?: return@launch
        val pictures = remoteDao.fetchImagesToTemp(3, id)
        withContext(Dispatchers.Main) { ViewModelUpdateLambda(0, null, this@TagListRepository, row).invokeSuspend(Unit); tagsFlowC.value = pictures }
    }

    /** The topic names loaded for the "for" field, posted on the main thread. */
    fun applyTopicList(topics: Any?) {
        tagsFlowA.value = topics
    }

    /** The default currency loaded at start, posted on the main thread. */
    fun applyDefaultArz(arz: Any?) {
        tagsFlowB.value = arz
    }

    /**
     * Returns the copied image paths, or null when imageList is null. Tags come from tagList, or
     * else from the pruned tags of resourceContext. Without either source it returns before
     * checkNaghdCount and before anything is saved.
     */
    suspend fun syncTags(
        time: Long,
        imageList: List<Any>?,
        tagList: List<String>?,
        handlerIdentifier: Long,
        expirationHolder: ChekType?,
        resourceContext: ChekType?
    ): List<String>? {
        var activeContext = expirationHolder
        var resolvedTags: List<String>? = null

        if (imageList != null) {
            resolvedTags =
                remoteDao.copyImages(3, time, tagSource.storeImages(imageList), handlerIdentifier) as List<String>
        }

        val inputTags = if (tagList != null) {
            tagList
        } else {
            // This is an identity comparison. When resourceContext is the same object as
            // expirationHolder, there are no tags.
            if (resourceContext != null && resourceContext !== activeContext) {
                ((retryPolicy.base as DaoTaged)
                    .getTaggedByTag(resourceContext.code.toInt(), time) as List<FactorRef>)
                    .mapNotNull { it.tagName }
            } else null
        } ?: return resolvedTags

        userDao.checkNaghdCount(time)

        // expirationHolder must be non-null whenever tags were found, or this throws.
        val tagKey = activeContext!!.code.toInt()
        // Trims, drops blanks and removes duplicates while keeping first order: [" a", "a", " "]
        // becomes ["a"].
        val normalized = inputTags
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .distinct()

        retryPolicy.saveTags(tagKey, time, normalized, handlerIdentifier)

        return resolvedTags
    }
}
