package unnamed

import com.lorvanex.pishf.DaoPishFactor
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the proformas dated in [dateFrom]..[dateTo] for the proforma report, sorted by date or by
 * total, oldest or smallest first when [ascending], and posts them to the report's state.
 */
class LoadReportTask(
    private val byDate: Boolean,
    private val ascending: Boolean,
    private val holder: ReportHolder,
    private val dateFrom: Long,
    private val dateTo: Long,
) : suspend (CoroutineScope) -> Unit {
    /** As the report screen launches it: (by date, ascending, view model, from, to, completion). */
    constructor(byDate: Boolean, ascending: Boolean, holder: ReportHolder, dateFrom: Long, dateTo: Long, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(byDate, ascending, holder, dateFrom, dateTo)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The proformas of the range with their topic, person and visitor names (the report query, mode 9).
            @Suppress("UNCHECKED_CAST")
            val rows = (holder.store.first as DaoPishFactor).updatePishFactorStatus(dateFrom, dateTo) as List<PishFactorInfo>
            val sorted = if (byDate) rows.sortedBy { it.dateFactor } else rows.sortedBy { it.total }
            holder.reportState.postValue(if (ascending) sorted else sorted.asReversed())
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            ErrorLogger.log(e.message, "loadReport", "7676==>ERROR ")
        }
    }
}
