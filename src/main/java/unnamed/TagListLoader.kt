/*
 * Loads one of three lists for a screen's view model and delivers it on the main thread, choosing
 * the list by kind. Kind 0 loads cheques in a date range and updates their status, and kind 1
 * loads cheques in the range unchanged. Both cast the source to LiveDataBundle and save through
 * TagSaveCoroutine. Any other kind casts the source to InvoiceLabels, loads tag counts, sorts them
 * and colours them before updating the view model.
 */
package unnamed


import androidx.lifecycle.ViewModel
import android.graphics.Color
import com.lorvanex.tag.DaoTaged
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TagListLoader(
    private val kind: Byte,
    private val source: ViewModel,
    private val fromDate: Long,
    private val toDate: Long
) : suspend () -> Unit {
    /** As the screens launch it: the source first, the kind last (the completion is unused). */
    constructor(source: ViewModel, fromDate: Long, toDate: Long, completion: Any?, kind: Byte) : this(kind, source, fromDate, toDate)

    override suspend operator fun invoke() {
        when (this.kind.toInt()) {
            0 -> loadChekListInRange()
            1 -> loadChekListByDate()
            else -> loadAllTagged()
        }
    }

    private suspend fun loadChekListInRange() {
        val src = this.source as LiveDataBundle
        try {
            val chekList = src.database.loadChekListByDate(this.fromDate, this.toDate)
            val currentMillis = System.currentTimeMillis()
            for (he in chekList) {
                val currentStatus = he.statusChek
                // A cheque with status 0 and a due date still in the future is changed to 1 on the
                // loaded object itself before the list is saved. A null status or a past due date
                // leaves it as it is.
                if (currentStatus != null && currentStatus == 0 && he.dateDue > currentMillis) {
                    he.statusChek = 1
                }
            }
            withContext(Dispatchers.Main) {
                TagSaveCoroutine(src, chekList, null, 0).invoke()
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine stops properly. Other errors are only
            // logged, and no list is delivered.
            if (e is CancellationException) {
                throw e
            }
            Logger2.s(e.message, "41-11:53 AM-getListChekDateWithSarResid", "7676==>ERROR ")
        }
    }

    private suspend fun loadChekListByDate() {
        val src = this.source as LiveDataBundle
        try {
            val dbList = src.database.getAllChekInRange(this.fromDate, this.toDate)
            withContext(Dispatchers.Main) {
                TagSaveCoroutine(src, dbList, null, 1).invoke()
            }
        } catch (e: Exception) {
            if (e is CancellationException) {
                throw e
            }
            Logger2.s(e.message, "85-10:33 AM-getListChekhayPardakhtiWithDate", "7676==>ERROR ")
        }
    }

    private suspend fun loadAllTagged() {
        val src = this.source as InvoiceLabels
        try {
            val dao = src.printer.base as DaoTaged
            // The range query is used only when both bounds are non-zero; otherwise every tagged
            // entry is loaded.
            val tagList = if (this.fromDate != 0L && this.toDate != 0L) {
                dao.moveTagged(this.fromDate, this.toDate) as List<TagCount>
            } else {
                dao.getTagged() as List<TagCount>
            }

            val sorted = tagList.sortedWith(PersonalComparator(23))
            // Hues are spread evenly around the colour wheel. Four tags give a step of 90, so the
            // hues are 0, 90, 180 and 270. An empty list runs no iterations and leaves colors
            // empty.
            val step = 360.0f / sorted.size
            val colors = ArrayList<Int>()
            for (i in sorted.indices) {
                val hue = i * step
                colors.add(Color.HSVToColor(floatArrayOf(hue, 0.55f, 0.7f)))
            }

            // A failure while assigning colours is swallowed, so the sorted list is still sent to
            // the view model.
            try {
                sorted.forEachIndexed { idx, item ->
                    item.color = colors[idx]
                }
            } catch (e: Exception) {
            }

            withContext(Dispatchers.Main) {
                ViewModelUpdateLambda(16, null, src, sorted).invokeSuspend(Unit)
            }
        } catch (e: Exception) {
            val errorMsg = e.message
            Logger2.s(errorMsg, "30-getAllRepTagged", "7676==>ERROR ")
        }
    }
}
