/*
 * Loads a person's cash entries from naghdProvider.reportNaghd and then, on the main dispatcher,
 * runs AppActionCoroutine with that list. Failures other than cancellation are only logged, and
 * the class below wraps the same call as a suspend lambda.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

suspend fun getNaghdListSuspend(repository: ProviderSet, notConnected: Boolean, personalId: Long, name: String) {
    try {
        // Runs on whatever dispatcher the caller uses; only the hand-off afterwards switches to
        // Main.
        val naghdListTemp: List<Naghd> = repository.naghdProvider.reportNaghd(notConnected, personalId, name)
        withContext(Dispatchers.Main) {
            AppActionCoroutine(repository, naghdListTemp, null, 0).invokeSuspend(Unit)


        }
    }catch(exception: Exception){
        // Swallowing cancellation would let the caller's coroutine keep running after it was
        // cancelled.
        if (exception is CancellationException) { throw exception // دوباره پرتاب می‌شود تا coroutine لغو شود
        }
        AppUtils.logError(exception.message, "17-12:55 PM-getListOfNaghdWithIdPersAndNotConnectToFact", "7676==>ERROR ")
    }

}

/** The cash list load as the pick-a-cash screen launches it: getNaghdListSuspend (the completion is unused). */
class GetNaghdListSuspend(
    private val repository: ProviderSet,
    private val notConnected: Boolean,
    private val personalId: Long,
    private val name: String,
    completion: Any?
) : suspend () -> Unit {
    override suspend fun invoke() = getNaghdListSuspend(repository, notConnected, personalId, name)
}
