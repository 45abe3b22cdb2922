package unnamed

import kotlinx.coroutines.CoroutineScope

/** Shows a cheque's status code on its screen (ResultFetchContinuation kind 0): posted to chekStatus. */
class ChequeStatusBlock(
    private val viewModel: RepositoryViewModel,
    private val status: Int,
    @Suppress("unused") private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.chekStatus.value = status
    }
}
