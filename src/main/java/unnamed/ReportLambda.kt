package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A topic report's loaded rows, posted on the main thread to the data the screen exports from:
 * 2 the cheques', 3 the cash payments', 4 the invoices'. The progress dialog is hidden after.
 */
class ReportLambda(
    private val viewModel: ExcelReportViewModel,
    private val rows: List<RowData>,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /** As withContext takes it: (view model, rows, completion, kind). */
    constructor(viewModel: ExcelReportViewModel, rows: List<RowData>, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Int) :
        this(viewModel, rows, kind.toByte())

    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        when (kind.toInt()) {
            2 -> viewModel.resultLiveData.setValue(rows)
            3 -> viewModel.sheetLiveData.setValue(rows)
            else -> viewModel.pathLiveData.setValue(rows)
        }
        viewModel.progressLiveData.setValue(false)
    }
}
