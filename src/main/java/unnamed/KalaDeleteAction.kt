package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The product chart's main-thread step with a year's totals (fetchKalaAndForosh): kind 0 the
 * sales, any other kind the purchases (null for a year without lines), into the view model's year states.
 */
class KalaDeleteAction(
    private val viewModel: PersonViewModel2,
    private val totals: DmRepRizFact?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 0) viewModel.yearSales.value = totals else viewModel.yearPurchases.value = totals
    }
}
