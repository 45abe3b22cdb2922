package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The return invoice's discount answer (ActionHandler2 kind 4, AcFactRTUN): saves the amount,
 * percent and percent flag through the view model (updateTakhfif), which then resyncs the totals.
 */
class DiscountTask(
    private val viewModel: BatchSyncController,
    private val percent: Double,
    private val amount: Double,
    private val isPercent: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.updateTakhfif(amount, percent, isPercent)
}
