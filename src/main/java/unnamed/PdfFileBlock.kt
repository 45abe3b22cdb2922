package unnamed

import java.io.File

/** The topic report's saved PDF, posted on the main thread: the screen shows it, and the progress dialog is hidden. */
class PdfFileBlock(private val file: File, private val viewModel: ExcelReportViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) {
    fun run() {
        viewModel.doneLiveData.setValue(file)
        viewModel.progressLiveData.setValue(false)
    }
}
