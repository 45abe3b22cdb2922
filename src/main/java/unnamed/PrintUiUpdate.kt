package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The proforma PDF job's main-thread steps: 11 the load starts (the screen shows its progress),
 * 12 the load has ended (the document, if any, is posted), 13 it failed.
 */
class PrintUiUpdate(
    private val viewModel: PishFactorPrintViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            11 -> viewModel.app.loadingData.value = true
            12 -> viewModel.app.onPdfFinished()
            else -> viewModel.app.onPdfFailed()
        }
    }
}
