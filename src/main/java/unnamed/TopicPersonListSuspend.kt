/*
 * Builds a percentage report over a date range. caseIndex picks between the chek and naghd DAOs,
 * and isNaghd picks the query within each. run signals a start state on Main, loads the rows and
 * fills each row's share of the total amount in place. It then publishes the same list through
 * ReportLambda. On any exception, run sends the matching failure state and logs the error instead
 * of publishing.
 */
package unnamed

import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TopicPersonListSuspend(
    private val owner: ExcelReportViewModel,
    private val isNaghd: Boolean,
    private val lInFrom: Long,
    private val lInTo: Long,
    private val allOns: Boolean,
    private val caseIndex: Byte
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /** As the topic report screen launches it: (topic mode, view model, from, to, sales side, completion, case). */
    constructor(isNaghd: Boolean, owner: ExcelReportViewModel, lInFrom: Long, lInTo: Long, allOns: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?, caseIndex: Byte) :
        this(owner, isNaghd, lInFrom, lInTo, allOns, caseIndex)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    // حالت 0 برای چک و بقیه برای نقد
    private val isChek: Boolean
        get() = caseIndex == 0.toByte()

    suspend fun run() {
        try {
            withContext(Dispatchers.Main) {
                ReportStateLambda(owner, if (isChek) 10.toByte() else 12.toByte()).run()
            }
            val list = loadRows()
            computeShares(list)
            publish(list)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                ReportStateLambda(owner, if (isChek) 11.toByte() else 13.toByte()).run()
            }
            ErrorLogger.log(e.message, "22-12:23 PM-getListRepTopicAndPersons", "7676==>ERROR ");
        }
    }

    suspend fun loadRows(): List<RowData> {
        // For example, caseIndex 0 with isNaghd true calls getChekReportList, and caseIndex 1 with
        // isNaghd false calls getNaghdListByStatus.
        return if (isChek) {
            if (isNaghd) {
                owner.exportTracker.chekDao.getChekReportList(lInFrom, lInTo, allOns)
            } else {
                owner.exportTracker.chekDao.getChekPersonReportList(lInFrom, lInTo, allOns)
            }
        } else {
            if (isNaghd) {
                owner.settings.naghdDao.getNaghdReportList(lInFrom, lInTo, allOns)
            } else {
                owner.settings.naghdDao.getNaghdListByStatus(lInFrom, lInTo, allOns)
            }
        }
    }

    /**
     * The rows are changed in place, so publish sees the filled values. For amounts 30 and 70, the
     * total is 100 and the balances become 30.0 and 70.0. A zero total makes Double division give
     * NaN or infinity instead of throwing.
     */
    fun computeShares(list: List<RowData>) {
        var rate = 0.0
        for (r in list) {
            rate += r.amount
        }
        val mashtaKol = rate

        for (rd in list) {
            // An empty note is replaced by the placeholder text.
            if (rd.note.isNullOrEmpty()) {
                rd.note = owner.formatter.getString(R.string.taeen_nashode)
            }
            rd.balance = (rd.amount * 100) / mashtaKol
        }
    }

    suspend fun publish(list: List<RowData>) {
        withContext(Dispatchers.Main) {
            // Code 2 marks the chek report and code 3 the naghd report.
            ReportLambda(owner, list, if (isChek) 2.toByte() else 3.toByte()).run()
        }
    }
}
