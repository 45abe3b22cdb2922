package unnamed

import kotlinx.coroutines.CoroutineScope

/** Hands a finished result to its screen's view model on the main thread (kind 6: the products' PDF file). */
class PersonalSuspendLambda(
    @Suppress("unused") private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: Any?,
    private val value: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel as ReportConfig).cache.value = value
    }
}
