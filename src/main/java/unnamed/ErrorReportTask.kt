package unnamed

import com.lorvanex.R
import kotlinx.coroutines.CoroutineScope

/**
 * A print that could not start, on the print screen (printProductFile, on the main thread). Kind 2,
 * the file to print is missing: the file error is shown on the printer line (factorList) and the
 * wait dialog closes (naghdList).
 */
class ErrorReportTask(
    private val viewModel: ThemeViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            2 -> {
                viewModel.factorList.update(viewModel.resources.getString(R.string.err_file))
                viewModel.naghdList.update(false)
            }
            else -> throw UnsupportedOperationException("ErrorReportTask kind $kind")
        }
    }
}
