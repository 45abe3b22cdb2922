package unnamed

import kotlinx.coroutines.CoroutineScope

/** The proforma's document, built on IO: its head, customer, settings and lines in [currency]; the path goes to the screen. */
class BuildPishFactorPdf(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val factor: FactorInfo,
    private val personal: PersonalRecord,
    private val settings: PdfPrintSettings,
    private val viewModel: PishFactorPrintViewModel,
    private val currency: String?,
    private val items: List<*>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.app.showFactorInfo(factor)
        viewModel.app.createPdf(factor, personal, settings, currency ?: "", items)
    }
}
