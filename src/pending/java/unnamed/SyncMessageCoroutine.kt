package unnamed

import android.os.Build
import com.lorvanex.msg.DaoMsg
import com.lorvanex.uncat.PayActivity
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun BugFixChecker.InsertMsg() =
    (msgRepo.dao as DaoMsg).insertMessageBatch(Build.VERSION.SDK_INT, networkApi.currentValue(), PayActivity.info.code)
suspend fun BugFixChecker.getHeaderDate()
{
    try {
    val date = cacheManager.formatDate(System.currentTimeMillis())

      // The date is formatted on the caller's context, and only getMessage runs on the main
      // dispatcher.
      withContext(Dispatchers.Main)
      {
          jmsApi.getMessage(date)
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
