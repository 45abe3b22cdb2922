package unnamed

/**
 * The state of a cheque (10, 11) or cash (12, 13) topic report load, posted on the main thread:
 * the even code starts the load and shows the progress dialog, the odd one (a failure) hides it.
 */
class ReportStateLambda(private val viewModel: ExcelReportViewModel, private val code: Byte) {
    fun run() {
        viewModel.progressLiveData.setValue(code.toInt() % 2 == 0)
    }
}
