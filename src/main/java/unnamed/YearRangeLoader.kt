package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Run on the main thread by getStartEndMonMilli (kind 1) with a month's first and last
 * millisecond: the range goes to the home view model's yearState as a ValuePair.
 */
class YearRangeLoader(
    private val viewModel: SeriesSumService,
    private val start: Long,
    private val end: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("unused") private val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.yearState.value = ValuePair(start, end)
    }
}
