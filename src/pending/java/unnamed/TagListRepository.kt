package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvanex.db.MyDB
import com.lorvanex.tag.DaoTaged

class TagListRepository(
    val database: MyDB,
    val userDao: DataHelper,
    val prefsHolder: DaoHolder,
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
    val tagsFlowA = MutableLiveData<Any>()
    val tagsFlowB = MutableLiveData<Any>()
    val tagsFlowC = MutableLiveData<Any>()
    val tagsFlowD = MutableLiveData<Any>()
    val tagsFlowE = MutableLiveData<Any>()
    val tagsFlowF = MutableLiveData<Any>()
    val tagsFlowG = MutableLiveData<Any>()
    val tagsFlowH = MutableLiveData<Any>()
    val tagsFlowI = MutableLiveData<Any>()
    val tagsFlowJ = MutableLiveData<Any>()
    val tagsFlowK = MutableLiveData<Any>()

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
                remoteDao.copyImages(3, time, imageList, handlerIdentifier) as List<String>
        }

        val inputTags = if (tagList != null) {
            tagList
        } else {
            // This is an identity comparison. When resourceContext is the same object as
            // expirationHolder, there are no tags.
            if (resourceContext != null && resourceContext !== activeContext) {
                (retryPolicy.base as DaoTaged)
                    .pruneTagged(resourceContext.code, time)
                    .mapNotNull { it.name }
            } else null
        } ?: return resolvedTags

        userDao.checkNaghdCount(time)

        // expirationHolder must be non-null whenever tags were found, or this throws.
        val tagKey = activeContext!!.code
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
