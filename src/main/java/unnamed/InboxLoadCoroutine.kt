/*
 * Moves one inbox entry on the IO dispatcher, reloads the proforma list there, then gives the list
 * to the activity with a flag and a snackbar message chosen by variant.
 */
package unnamed

import com.lorvanex.proforma_transfer.InboxEntry
import com.lorvanex.proforma_transfer.TransferActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InboxLoadCoroutine(
    private val activity: TransferActivity,
    private val entry: InboxEntry,
    completion: Continuation<Unit>?,
    private val variant: Byte,
) : suspend () -> Unit {

    override suspend fun invoke() {
        withContext(Dispatchers.IO, InboxTransferCoroutine(activity, entry, null, variant))
        val proformas = withContext(Dispatchers.IO, TransferProformaCoroutine(activity, null, variant))
                as List<*>
        // Variant 0 selects the true flag and the first message; any other value selects false and
        // the second.
        if (variant.toInt() == 0) {
            activity.setInboxItems(proformas, true)
            activity.showSnackbar("پیش‌فاکتور به دریافتی‌ها برگشت.")
        } else {
            activity.setInboxItems(proformas, false)
            activity.showSnackbar("پیش‌فاکتور از دریافتی‌ها حذف شد.")
        }
    }
}
