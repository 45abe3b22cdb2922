package unnamed

import com.lorvanex.msg.DaoMsg
import kotlinx.coroutines.CoroutineScope

/** SuspendTaskRunner kind 9's read: how many stored messages are still unread. */
class UnreadCountBlock(private val model: BugFixChecker?, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Byte) :
    suspend (CoroutineScope) -> Int? {
    override suspend fun invoke(scope: CoroutineScope): Int? = (model!!.messageRepo.target as DaoMsg).countUnread()
}
