/*
 * Suspend loaders read from a DataSyncRepository and publish each result into one of its
 * observable state holders. LockCheckCoroutine picks which loader runs from a byte code. The first
 * three log and swallow ordinary exceptions, which leaves the state unchanged, and rethrow
 * cancellation. loadTopics has no handler, so its failures reach the caller.
 */
package unnamed

import android.util.Log

import com.lorvanex.topic.DaoTopic

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun checkLock(repository: DataSyncRepository) {
    try {
        val locked = repository.retryPolicy.checkThreshold()
        // The write runs on Dispatchers.Main, so observers are updated from the main thread.
        withContext(Dispatchers.Main) { repository.cancelState.value = locked }
    } catch (e: Exception) {
        // The Exception catch also catches cancellation, so it is rethrown explicitly to let the
        // coroutine stop.
        if (e is CancellationException) throw e
        Logger2.logError(e.message, "213-1:41 AM-chekIsLock", "7676==>ERROR ")
    }
}

suspend fun loadState(repository: DataSyncRepository) {
    try {
        val state = repository.store.loadState()
        withContext(Dispatchers.Main) { repository.doneState.value = state }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("7676==>ERROR ", e.message.toString())
    }
}

suspend fun loadDefaultArz(repository: DataSyncRepository) {
    try {
        val current = repository.store.loadCurrentArz() as ArzRecord
        // Only the gold amount and name come from the current record; every other field keeps
        // ArzRecord's defaults.
        val record = ArzRecord()
        record.dateMillis = -1L
        record.amountGold = current.amountGold
        // The screen takes the currency's name from the record it is handed.
        record.name = current.name
        record.sellerName = current.name
        withContext(Dispatchers.Main) { repository.retryState.value = record }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Logger2.logError(e.message, "228-9:03 AM-getDefaultArz", "7676==>ERROR ")
    }
}

suspend fun loadTopics(repository: DataSyncRepository) {
    // There is no try here, so a failed cast or read propagates to whoever invoked the loader.
    val topics = (repository.topicStore.obj as DaoTopic).getAllTopics()
    withContext(Dispatchers.Main) { repository.errorState.value = topics }
}

/** The invoice screen's start-up checks: 0 the access check, 1 the stored state, 2 the default currency, 3 the topics. */
class LockCheckCoroutine(private val repository: DataSyncRepository, completion: Any?, private val kind: Byte) : suspend () -> Unit {
    /**
     * Any kind other than 0, 1 or 2 falls through to loading topics.
     */
    override suspend fun invoke() = when (kind.toInt()) {
        0 -> checkLock(repository)
        1 -> loadState(repository)
        2 -> loadDefaultArz(repository)
        else -> loadTopics(repository)
    }
}
