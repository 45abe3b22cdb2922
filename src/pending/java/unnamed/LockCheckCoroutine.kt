package unnamed

import android.util.Log

import com.lorvanex.topic.DaoTopic

import java.util.concurrent.CancellationException

/**
 * The DAO read runs in the caller's context; only posting the result goes to the main dispatcher.
 */
suspend fun checkLock(repository: DataSyncRepository) {
    try {
        val locked = repository.lockDao.isLocked()
        val request = SuspendTask(15, null, repository, locked)
        CoroutineRunner.runWith(ProxyHandler.mainDispatcher, request)
    } catch (e: Exception) {
        // Cancellation must propagate, not be logged as an error.
        if (e is CancellationException) throw e
        Logger2.logError(e.message, "213-1:41 AM-chekIsLock", "7676==>ERROR ")
    }
}

suspend fun loadState(repository: DataSyncRepository) {
    try {
        val state = repository.stateDao.loadState()
        CoroutineRunner.runWith(ProxyHandler.mainDispatcher, RepositoryUiTask(repository, state, null, 24))
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Log.e("7676==>ERROR ", e.message.toString())
    }
}

suspend fun loadDefaultArz(repository: DataSyncRepository) {
    try {
        val current = repository.arzDao.getDefaultArz() as ArzRecord
        val record = ArzRecord()
        // Only amountGold is taken from the current default; the date is set to -1.
        record.dateMillis = -1L
        record.amountGold = current.amountGold
        val request = RepositoryUiTask(repository, record, null, 25)
        CoroutineRunner.runWith(ProxyHandler.mainDispatcher, request)
    } catch (e: Exception) {
        if (e is CancellationException) throw e
        Logger2.logError(e.message, "228-9:03 AM-getDefaultArz", "7676==>ERROR ")
    }
}

/**
 * Unlike the loaders above, this has no catch, so any failure reaches the caller.
 */
suspend fun loadTopics(repository: DataSyncRepository) {
    val topics = (repository.topicStore.dao as DaoTopic).getAllTopics()
    CoroutineRunner.runWith(ProxyHandler.mainDispatcher,
        TopicsUiTask(repository, topics, null, 1))
}
