/*
 * Runs one of two background loads for a TagListRepository, chosen by kind. Each result is handed
 * back to the owner on the main dispatcher.
 */
package unnamed

import com.lorvanex.topic.DaoTopic
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadListCoroutine(private val owner: TagListRepository, private val kind: Byte) : suspend () -> Unit {
    /** As the cash screen launches it (the completion is unused). */
    constructor(owner: TagListRepository, completion: Any?, kind: Byte) : this(owner, kind)

    override suspend fun invoke() = run()

    suspend fun run() {
        // Kind 0 loads the current currency and applies it as the default. Any other kind loads
        // all topics from the tag DAO.
        if (kind == 0.toByte()) {
            try {
                val result = owner.apiClient.loadCurrentArz()
                // Results are applied on Main, so the owner's apply methods run on the UI thread.
                withContext(Dispatchers.Main) {
                    owner.applyDefaultArz(result)
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so coroutine cancellation still propagates. Other
                // failures are only logged, and the owner is left unchanged.
                if (e is CancellationException) throw e
                ErrorLogger.logError(e.message, "228-9:03 AM-getDefaultArz", "7676==>ERROR ");
            }
        } else {
            try {
                val result = (owner.tagDao.obj as DaoTopic).getAllTopics()
                withContext(Dispatchers.Main) {
                    owner.applyTopicList(result)
                }
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                ErrorLogger.logError(e.message, "38-8:44 AM-getListOfBabatVM", "7676==>ERROR ");
            }
        }
    }
}
