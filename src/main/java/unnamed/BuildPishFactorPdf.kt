package unnamed

import kotlinx.coroutines.CoroutineScope

/** The proforma's document, built on IO by PishfactorExportTask from its head, customer, settings and lines in [currency]; the path and the text go to the screen. */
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
        // The proforma's row holds no person's name, which the export names the file and the buyer's row by.
        factor.namePersonal = personal.name
        PishfactorExportTask(viewModel.app, factor, settings, personal, factorRowsOf(items), currency ?: "").run()
    }
}
