package unnamed

import android.net.Uri
import kotlinx.coroutines.CoroutineScope

/**
 * The product report's export of its loaded rows: a PDF to show, or the Excel workbook written to
 * [uri] when one was chosen (ExcelReportViewModel.runRizFactorReportJob).
 */
class ExcelExportJob(
    private val viewModel: ExcelReportViewModel,
    private val format: Int,
    private val startDate: Long,
    private val endDate: Long,
    private val rows: List<*>,
    private val uri: Uri?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.runRizFactorReportJob(format, startDate, endDate, rows as List<DmRepRizFact>, uri)
}
