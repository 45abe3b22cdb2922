package unnamed

import com.lorvanex.pishf.DaoPishFactor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Two report jobs under one name. The proforma report (C5DFWPish): loads the proformas dated in
 * [dateFrom]..[dateTo], sorted by date or by total, oldest or smallest first when [ascending], and
 * posts them to the report's state. The product report (JewelerDfProduct): writes the product's
 * PDF for the range (variant 0 every line, 1 grouped) and posts the file's path to reportFile.
 */
class LoadReportTask private constructor(
    private val byDate: Boolean,
    private val ascending: Boolean,
    private val holder: ReportHolder?,
    private val dateFrom: Long,
    private val dateTo: Long,
    private val productReport: PersonViewModel2?,
    private val productId: Long,
    private val factorType: Int,
    private val variant: Byte,
) : suspend (CoroutineScope) -> Unit {
    constructor(byDate: Boolean, ascending: Boolean, holder: ReportHolder, dateFrom: Long, dateTo: Long) :
        this(byDate, ascending, holder, dateFrom, dateTo, null, 0L, 0, 0)

    /** As the report screen launches it: (by date, ascending, view model, from, to, completion). */
    constructor(byDate: Boolean, ascending: Boolean, holder: ReportHolder, dateFrom: Long, dateTo: Long, @Suppress("UNUSED_PARAMETER") completion: Any?) :
        this(byDate, ascending, holder, dateFrom, dateTo)

    /** As the product report screen builds it: (view model, product, invoice type, from, to, completion, variant). */
    constructor(viewModel: PersonViewModel2, productId: Long, factorType: Int, dateFrom: Long, dateTo: Long, @Suppress("UNUSED_PARAMETER") completion: Any?, variant: Byte) :
        this(false, false, null, dateFrom, dateTo, viewModel, productId, factorType, variant)

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = productReport
        if (viewModel != null) {
            try {
                ProductReportPdf(productId, viewModel, factorType, dateFrom, dateTo).createReport(variant)
                val path = viewModel.preferences.file?.absolutePath
                withContext(Dispatchers.Main) { viewModel.reportFile.value = path }
            } catch (e: Exception) {
                if (e is kotlinx.coroutines.CancellationException) throw e
                ErrorLogger.log(e.message, "loadProductReport", "7676==>ERROR ")
            }
            return
        }
        val holder = holder ?: return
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
