/*
 * Loads one of the cheque form's lookup lists in a coroutine and hands it to the view model's
 * LiveData, with the kind choosing both the data source and the LiveData it goes to.
 */
package unnamed

import com.lorvanex.bank.DaoBank
import com.lorvanex.topic.DaoTopic
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The cheque form's lists, each posted on the main thread: kind 0 the bank names, 1 the topic
 * names, 2 the currency.
 */
class ChekLoadCoroutine(private val model: PrintJobViewModel, completion: Any?, private val kind: Byte) :
    SuspendLambdaBase(2, completion) {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope2): Any? {
        try {
            // Any kind other than 0 or 1 falls to alignLive and the currency, so kind 2 and any
            // unknown kind share that branch.
            val target = when (kind.toInt()) {
                0 -> model.cancelLive
                1 -> model.pagesLive
                else -> model.alignLive
            } as androidx.lifecycle.MutableLiveData<Any?>
            val value: Any? = when (kind.toInt()) {
                0 -> (model.deviceRegistry.getTarget() as DaoBank).getBankByFilter().map { it.name }
                1 -> ((model.paperConfig.obj as DaoTopic).getAllTopics() as List<TopicRecord>).map { it.name }
                else -> model.lineRenderer.loadCurrentArz()
            }
            // The loading runs on the coroutine's own dispatcher, and only the LiveData write
            // switches to Main, since setting a LiveData value must happen on the main thread.
            withContext(Dispatchers.Main) { target.value = value }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine ends as cancelled; any other failure is
            // only logged, with a tag naming the kind, and nothing is posted.
            if (e is CancellationException) throw e
            ErrorLogger.log(e.message, "chek-list-$kind", "7676==>ERROR ")
        }
        return Unit
    }
}
