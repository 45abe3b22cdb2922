package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Started by ProductListActivity.applySort as (viewModel, asc, byDate, null): saves the sort and applies it on the main thread. */
class ApplySortCoroutine(private val viewModel: ReportViewModel2, private val asc: Boolean, private val byDate: Boolean,
                         @Suppress("UNUSED_PARAMETER") completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.priceRepository.config.setFlag("productIsAsc", asc)
        viewModel.priceRepository.config.setFlag("productByDateNotName", byDate)
        withContext(Dispatchers.Main) { viewModel.applySortSettings(asc, byDate) }
    }
}
