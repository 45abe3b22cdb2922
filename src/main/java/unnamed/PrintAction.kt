package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A thermal print's state on the print screen (printProductFile, on the main thread). Kind 1, the
 * print started: the status text set on [file] is shown on the printer line (factorList) and the
 * wait dialog opens (naghdList).
 */
class PrintAction(
    private val viewModel: ThemeViewModel,
    val info: PrintJobInfo,
    private val file: FileRef,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                viewModel.factorList.update(file.statusText)
                viewModel.naghdList.update(true)
            }
            else -> throw UnsupportedOperationException("PrintAction kind $kind")
        }
    }
}
