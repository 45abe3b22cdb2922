package unnamed

import android.os.Build
import com.lorvanex.msg.DaoMsg
import com.lorvanex.uncat.PayActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BugFixChecker.InsertMsg() =
    (msgRepo.target as DaoMsg).insertMessageBatch(Build.VERSION.SDK_INT, networkApi.currentValue(), PayActivity.DEFAULT_PAY.code)
suspend fun BugFixChecker.getHeaderDate()
{
    try {
    val date = cacheManager.formatDate(System.currentTimeMillis())

      // The date is formatted on the caller's context, and only getMessage runs on the main
      // dispatcher.
      withContext(Dispatchers.Main)
      {
          jmsApi.value = date
      }


    }catch (e: Exception) {
        // On the JVM, kotlinx's CancellationException is this class, so rethrowing keeps
        // cancellation from being logged and swallowed.
        if(e is CancellationException)
            throw e

        ErrorLogger.logError(e.message,"157-7:55 AM-getHeaderDate", "7676==>ERROR ")

    }

}





fun BugFixChecker.setPendingB(value:Boolean )
{
    pendingB.value=value
}
fun BugFixChecker.setPendingA(value:Boolean )
{
    pendingA.value=value
}

/**
 * The home screen's jobs on its view model: kind 1 shows today's date in the header, kind 2 shows
 * whether the subscription is valid (value), kind 3 offers a backup before exiting (value) or exits.
 */
class SyncMessageCoroutine(
    private val owner: BugFixChecker,
    private val value: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        when (kind.toInt()) {
            1 -> owner.getHeaderDate()
            2 -> owner.syncState.value = value as Boolean
            else -> owner.messageState.value = value as Boolean
        }
    }
}
