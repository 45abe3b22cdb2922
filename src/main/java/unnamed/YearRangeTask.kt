package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Started by the product report screen (JewelerDfProduct) as (view model, year, null, 0) when it
 * is opened for a whole year: the year's first and last millisecond go to dateRange on the main
 * thread.
 */
class YearRangeTask(
    private val viewModel: PersonViewModel2,
    private val year: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dates = viewModel.sessionStore
        val range = Pair(dates.firstDayOfMonth(year, 1).toEpochStart(), dates.lastDayOfMonth(year, 12).toEpochEnd())
        withContext(Dispatchers.Main) { viewModel.dateRange.value = range }
    }
}
