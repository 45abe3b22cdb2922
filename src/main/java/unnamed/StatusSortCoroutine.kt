package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Reads the saved product sort settings and applies them on the main thread
suspend fun ProductListViewModel.statusSortProductAndAdjust() {
    try {
        // Missing keys fall back to ascending order, sorted by name rather than date.
        var isAscen = priceRepository.config.getFlag("productIsAsc", true)
        var isByDate = priceRepository.config.getFlag("productByDateNotName", false)

        // The settings are read on the calling context, and only the UI update switches to Main.
        withContext(Dispatchers.Main) {
            applySortSettings(isAscen, isByDate)
        }
    } catch (e: Exception) {
        ErrorLogger.logError(e.message, "183-15:33-getStatusSortProductAndAdjust", "7676==>ERROR ")
    }
}

// Saves the exact-phrase search setting and applies it on the main thread
suspend fun ProductListViewModel.statusSortProductSearch(isAsc: Boolean) {

    // The setting is saved before the UI applies it, and failures propagate to the caller.
    priceRepository.config.setFlag("productSearchIsExactPhrase", isAsc)
    withContext(Dispatchers.Main) {
        applyExactPhraseSearch(isAsc)
    }
}

/** Started by ProductListActivity as (viewModel, null): applies the saved sort. */
class StatusSortCoroutine(private val viewModel: ProductListViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = viewModel.statusSortProductAndAdjust()
}
