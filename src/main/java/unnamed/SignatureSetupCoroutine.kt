/*
 * Builds an invoice PDF by loading the currency name, the invoice, its items and the person, then
 * adjusting a settings snapshot and rendering on the Default dispatcher. If the person is missing,
 * no PDF is made, but onPdfFinished is still reported. Any exception is logged and reported as
 * onPdfFailed. The shared initialized flag makes fileManager.initialize run before the first
 * createPdf only.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.factor.DaoFactor
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.personal.DaoPersonal
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun AppContext.signatureSetupCoroutine(invoiceId: Long, floaty: Boolean) {
    try {
        val arzName = stateHolder.loadCurrentArz().name
        // An unknown invoice id reports onPdfFailed on Main and returns here.
        val invoiceInfo = (factorRepo.dao as DaoFactor).getFactorById(invoiceId) ?: run {
            withContext(Dispatchers.Main) { onPdfFailed() }
            return
        }
        withContext(Dispatchers.Main) { showFactorInfo(invoiceInfo) }
        val items = (rizFactorRepo.dao as DaoRizFact).getByFactorId(invoiceInfo.idFactor)
        val personal = (personalRepo.dao as DaoPersonal).getPersonalById(invoiceInfo.idPersonal)
        if (personal != null) {
            val snapshot = settingsDao.loadSettings()
            // Posts true only if both settings flags are on and the invoice type code is 1 or 4.
            // For example, type 2 posts false.
            liveData1.post(snapshot.isShowEmzaMoshtari && snapshot.isShowSetting && (invoiceInfo.typeFactCode1 == 1 || invoiceInfo.typeFactCode1 == 4))
            val target = File(fileManager.getDirectory(), "my_signature_moshtair")

            // A stored customer signature is either dropped or attached to the settings
            if (floaty) {
                // When floaty is true the stored file is deleted, so signaturePath stays unset.
                target.exists().let { if (it) target.delete() }
            } else if (target.exists()) {
                snapshot.signaturePath = target.absolutePath
            }
            // A null or blank title falls back to a string resource, so "  " becomes
            // R.string.moshtari.
            val name = (snapshot.onvanMoshtari ?: "").trim()
            snapshot.onvanMoshtari = if (name.isEmpty()) resources.getString(R.string.moshtari) else name
            val title = (snapshot.onvanForoshande ?: "").trim()
            snapshot.onvanForoshande = if (title.isEmpty()) resources.getString(R.string.foroshande) else title
            snapshot.factorTypeTitle = resources.factorTypeName(invoiceInfo.typeFactCode1)
            // The file manager is prepared only once
            if (!initialized) {
                fileManager.initialize()
                initialized = true
            }
            // Rendering runs on the Default dispatcher, and onPdfFinished follows only after it
            // returns.
            withContext(Dispatchers.Default) { createPdf(invoiceInfo, personal, snapshot, arzName, items) }
        }
        withContext(Dispatchers.Main) { onPdfFinished() }

    } catch (e: Exception) {
        e.message.logError("45-23:07-createPdfFactor", "7676==>ERROR ")
        withContext(Dispatchers.Main) { onPdfFailed() }
    }
}

/** The launch form the invoice PDF screen builds: the view model, the invoice id, the flag, the completion. */
class SignatureSetupCoroutine(private val viewModel: AppContext, private val invoiceId: Long, private val floaty: Boolean, completion: Any?) :
    suspend () -> Unit {
    override suspend fun invoke() = viewModel.signatureSetupCoroutine(invoiceId, floaty)
}
