package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A step of the topic report's PDF or Excel job, posted on the main thread to its view model:
 * 0 and 16 (a load starts) show the progress dialog, 17 (a load failed) hides it, 1 (the file was
 * written) and 2 (writing failed) hide it and report the outcome through the status.
 */
class PdfStepBlock(
    private val viewModel: ExcelReportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val step: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    fun run() {
        when (step) {
            0, 16 -> viewModel.progressLiveData.setValue(true)
            1 -> {
                viewModel.progressLiveData.setValue(false)
                viewModel.statusLiveData.setValue(true)
            }
            2 -> {
                viewModel.progressLiveData.setValue(false)
                viewModel.statusLiveData.setValue(false)
            }
            else -> viewModel.progressLiveData.setValue(false)
        }
    }
}
