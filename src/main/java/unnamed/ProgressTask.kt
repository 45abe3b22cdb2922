package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a report job off the main thread while the product report screen shows it is busy:
 * loading is true until the job ends, failed or not. Launched on the main dispatcher as
 * (view model, job, null).
 */
class ProgressTask(
    private val viewModel: PersonViewModel2,
    private val task: suspend (CoroutineScope) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = true
        try {
            withContext(Dispatchers.IO) { task(this) }
        } finally {
            viewModel.loading.value = false
        }
    }
}
