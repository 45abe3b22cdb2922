package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * After the picked cheque is added to the temp cheques (ResultFetchContinuation's last kind, the
 * cheque picker): loadingLiveData reports [code] (1), on which the picker closes.
 */
class ChequeInsertedBlock(
    private val viewModel: ReportViewModel,
    private val code: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadingLiveData.value = code.toByte()
    }
}
