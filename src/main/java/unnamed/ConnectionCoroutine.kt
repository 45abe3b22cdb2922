package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The debtors report's reload as a launchable job (kind 13: the debtors/creditors switch of the
 * report chart screen loads the report again for the new mode).
 */
class ConnectionCoroutine(
    private val viewModel: DebtorReportViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadDebtorReport()
    }
}
