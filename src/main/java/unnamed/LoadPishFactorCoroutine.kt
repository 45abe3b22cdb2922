/*
 * Returns a coroutine body that loads a pre-invoice by id and builds its document. It reads the
 * header row, notifies the UI on Main with code 11, fetches the rows and customer, adjusts the
 * print settings, builds on IO, then sends code 12. A missing header ends the work with no UI
 * signal. A missing customer skips the build but still sends 12. Any exception is logged and
 * reported with code 13. The class wraps an AppContext so the same body can be invoked as a
 * suspend function.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.personal.DaoPersonal
import com.lorvanex.pishf.DaoPishFactor
import com.lorvanex.pishf.DaoRizPishFactor
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads a pre-invoice with its rows, customer and print settings, then builds its document.
 *
 * @param deleteSignature True to remove the stored customer signature instead of using it.
 */
fun loadPishFactorCoroutine(
    viewModel: PishFactorPrintViewModel,
    factorId: Long,
    deleteSignature: Boolean
): suspend CoroutineScope.() -> Unit = {
    try {
        val info = viewModel.infoRepository.load().value
        val entity = (viewModel.pishFactorRepository.dao as DaoPishFactor).getById(factorId)
        if (entity != null) {
            val factor = PishFactorRepository.toFactor(entity)
            withContext(
                Dispatchers.Main,
                PrintUiUpdate(viewModel, null, 11) as suspend CoroutineScope.() -> Unit
            )
            val rizItems =
                (viewModel.rizPishFactorRepository.dao as DaoRizPishFactor).getByFactorId(factor.id)
            val personal = (viewModel.personalRepository.dao as DaoPersonal).getById(factor.personalId)
            if (personal != null) {
                val settings = viewModel.settingsStore.load()
                val strings = viewModel.strings
                val fileStorage = viewModel.fileStorage
                // True only when both status settings are on and the proforma's status is 1 or 4;
                // for example, status 2 gives false.
                viewModel.statusFlag.j(
                    settings.statusEnabled && settings.statusVisible &&
                        (factor.status == 1 || factor.status == 4)
                )
                val file = File(fileStorage.getDirectory(), "my_signature_moshtair")
                // Deleting wins: when set, the stored signature file is removed and signaturePath
                // is left untouched; otherwise an existing file supplies the path.
                if (deleteSignature) {
                    if (file.exists()) {
                        file.delete()
                    }
                } else if (file.exists()) {
                    settings.signaturePath = file.absolutePath
                }
                // Null or whitespace-only names fall back to the localized defaults, so "  "
                // becomes the customer string.
                settings.customerName = (settings.customerName ?: "").trim()
                    .ifEmpty { strings.getString(R.string.moshtari) }
                settings.sellerName = (settings.sellerName ?: "").trim()
                    .ifEmpty { strings.getString(R.string.foroshande) }
                settings.factorType = FactorType.PishFactor
                settings.factorTypeTitle = strings.getString(R.string.pishfactor)
                // Storage is prepared once per view model
                if (!viewModel.prepared) {
                    fileStorage.prepare()
                    // The flag is set only after prepare returns, so a prepare that throws is
                    // tried again on the next load.
                    viewModel.prepared = true
                }
                // The build runs after every settings change above, so it sees the final signature
                // path, names and factor type.
                withContext(
                    Dispatchers.IO,
                    BuildPishFactorPdf(null, factor, personal, settings, viewModel, info, rizItems)
                        as suspend CoroutineScope.() -> Unit
                )
            }
            withContext(
                Dispatchers.Main,
                PrintUiUpdate(viewModel, null, 12) as suspend CoroutineScope.() -> Unit
            )
        }
    } catch (e: Exception) {
        AppLogger.log(e.message, "45-23:07-createPdsdfdfFactor", "7676==>ERROR ")
        withContext(
            Dispatchers.Main,
            PrintUiUpdate(viewModel, null, 13) as suspend CoroutineScope.() -> Unit
        )
    }
}

/** The launch form the invoice PDF screen builds: its view model, the proforma id, the signature flag, the completion. */
class LoadPishFactorCoroutine(
    private val viewModel: AppContext,
    private val factorId: Long,
    private val deleteSignature: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        loadPishFactorCoroutine(PishFactorPrintViewModel(viewModel), factorId, deleteSignature)(scope)
}
