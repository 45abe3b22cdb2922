package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Hands the person chart's yearly totals to the screen (on the main thread): the twelve monthly
 * summaries paired with the balance carried in from before the year (navigationFlow), then the
 * summary of everything (selectionFlow). Kind 2 is the only one its caller uses.
 */
class MonthlySummaryExporter(
    private val holder: ScreenStateHolder,
    private val monthly: List<DebtSummary>,
    private val beforeYear: DebtSummary,
    private val all: DebtSummary,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int
) {
    operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        holder.navigationFlow.setValue(Pair(monthly, beforeYear.amountBalancePerson))
        holder.selectionFlow.setValue(all)
    }
}
