package unnamed

import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import com.google.android.material.snackbar.Snackbar
import com.lorvanex.proforma_transfer.TransferActivity
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Reads the stored value into [file]. If the read fails with [CorruptionException], the last
 * value held by [file] is written back (through DataStore's public API, which keeps the
 * store's version to itself).
 */
suspend fun runSyncStep(
    file: Ref.ObjectRef<Any?>,
    holder: DataStore<Any?>,
) {
    try {
        file.element = holder.data.first()
    } catch (e: CorruptionException) {
        holder.updateData { file.element }
    }
}

/**
 * Runs [transform] on the current value in [context] and writes the result back
 * when it differs from the current value. Fails if the current value was changed
 * in place while the transform ran (both done by DataStore.updateData).
 */
suspend fun runChannelStep(
    holder: DataStore<Any?>,
    context: CoroutineContext,
    transform: suspend (Any?) -> Any?,
): Any? = holder.updateData { withContext(context) { transform(it) } }

/**
 * Reloads the items, drops selected ids that no longer exist (keeping at most
 * 500) and refreshes the outgoing view with the remaining selection.
 */
suspend fun TransferActivity.refreshSelection() {
    val activity = this
    val selected = activity.selectedIds
    activity.outgoing = true
    activity.updateUi()

    val items = withContext(Dispatchers.IO, TransferProformaCoroutine(activity, null, 6.toByte())) as List<PishFactorInfo>
    val list = ArrayList<Long>(items.size)
    for (item in items) {
        list.add(item.id)
    }
    // Drops selected ids that no longer match any loaded item.
    selected.retainAll(list.toSet())

    if (selected.size > 500) {
        // Keeps the first 500 ids in the set's own iteration order.
        selected.retainAll(selected.take(500).toSet())
        Snackbar.make(
            activity.binding.container as LinearLayout,
            "برای هر فایل، حداکثر ۵۰۰ پیش‌فاکتور انتخاب می‌شود.",
            0,
        ).show()
    }

    val name = withContext(
        Dispatchers.IO,
        TransferProformaCoroutine(activity, null, 5.toByte()),
    ) as String
    activity.defaultSenderName = activity.dataStore.getString("proforma_transfer_sender_name", "") as String

    val view = activity.outgoingView
    // A copy of the selection, so later changes to selectedIds do not alter what is checked here.
    val set = selected.toSet()
    val titles = view.titles
    view.items = items
    view.caption = name
    val target = view.checkedIds
    target.clear()
    val ids = ArrayList<Long>(items.size)
    for (item in items) {
        ids.add(item.id)
    }
    target.addAll(set.intersect(ids.toSet()))
    titles.clear()
    for (ru in items) {
        val l = ru.id
        var e = ru.subtitle
        // A missing subtitle becomes empty text, so "null" never reaches the search text.
        if (e == null) {
            e = ""
        }
        titles[l] = StringMatcher.normalizeText(ru.title + " " + e + " " + ru.detail)
    }
    view.refresh()

    // Anything selected that no longer exists leads to a notice instead of the export dialog.
    if (activity.hasSelectedIds) {
        if (!selected.isEmpty()) {
            activity.showExportDialog()
            return
        }
        val dialog = AlertDialog.Builder(activity)
        dialog.setMessage("پیش‌فاکتورهای انتخاب‌شده دیگر موجود نیستند.")
        dialog.setPositiveButton("بازگشت") { _, _ -> activity.finish() }
        dialog.setOnDismissListener { activity.finish() }
        dialog.show()
    }
}

/** The launch form of [refreshSelection] as the transfer screen runs it: (screen, completion). */
class TransferSyncCoroutine(
    private val activity: TransferActivity,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : SuspendFunction {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = activity.refreshSelection()
}
