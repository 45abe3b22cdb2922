/*
 * Runs one action on an inbox entry through the transfer activity's repository, picked by the
 * variant byte: 0 restores the entry, 1 marks it deleted, and any other value marks it saved.
 */
package unnamed

import com.lorvanex.proforma_transfer.InboxEntry
import com.lorvanex.proforma_transfer.TransferActivity
import kotlinx.coroutines.CoroutineScope

class InboxTransferCoroutine(
    private val activity: TransferActivity,
    private val entry: InboxEntry,
    private val variant: Byte
) : suspend (CoroutineScope) -> Any? {
    /** As InboxLoadCoroutine builds it: (activity, entry, completion, variant). */
    constructor(activity: TransferActivity, entry: InboxEntry, @Suppress("UNUSED_PARAMETER") completion: Any?, variant: Byte) : this(activity, entry, variant)

    override suspend operator fun invoke(scope: CoroutineScope): Any? {
        val repo = activity.repository
        // The restore and delete branches return Unit, while the saved branch hands back whatever
        // markSaved returns.
        return when (variant) {
            0.toByte() -> {
                repo.restoreEntry(entry)
                Unit
            }
            1.toByte() -> {
                repo.markDeleted(entry)
                Unit
            }
            else -> repo.markSaved(entry)
        }
    }
}
