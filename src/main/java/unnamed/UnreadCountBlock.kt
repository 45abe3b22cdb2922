package unnamed

import android.os.Build
import com.lorvanex.msg.DaoMsg
import com.lorvanex.uncat.PayActivity
import kotlinx.coroutines.CoroutineScope

/** SuspendTaskRunner kind 9's read: how many stored messages for this install (those the list shows) are still unread. */
class UnreadCountBlock(private val model: BugFixChecker?, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (CoroutineScope) -> Int? {
    override suspend fun invoke(scope: CoroutineScope): Int? =
        (model!!.messageRepo.target as DaoMsg).updateMessageStatus(Build.VERSION.SDK_INT, model.networkApi.currentValue(), PayActivity.DEFAULT_PAY.code) as Int?
}
