package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The person list's Excel export (PersonXlsExporter) on the main thread: status 1 when it starts
 * shows the loading state, status 0 when it failed before the workbook was written clears it and
 * reports the export as not done.
 */
class PersonalUiAction(
    private val viewModel: PersonalData,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val status: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (status == 1) {
            viewModel.state.value = true
        } else {
            viewModel.state.value = false
            viewModel.exported.value = false
        }
    }
}
