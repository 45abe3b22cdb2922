/*
 * Loads the settings record and fills in the signature flag, date mark and invoice type title. It
 * then passes the record to showSettingInfo on the main thread. Errors other than cancellation are
 * logged, and the screen is not updated.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PaddingViewModel.settingInfoCoroutine(en: Int) {
    val bf = settingsSource
    try {
        val c = settingsDao.loadSettings()
        // A missing date mark reads as 0, and a missing signature setting reads as true.
        val dateMark = bf.store.getLong("date_mark_factor", 0L)
        val showEmza = bf.store.getBoolean("isShowEmzaMoshtari", true)
        c.isShowEmzaMoshtari = showEmza
        val last = factorRepo
        c.factorTypeTitle = last.factorTypeName(en)
        c.dateMarkFactor = dateMark
        withContext(Dispatchers.Main) { showSettingInfo(c) }
    } catch (e2: Exception) {
        if (e2 is CancellationException) throw e2
        e2.message.logError("35-3:26 AM-getSettingInfo", "7676==>ERROR ")
    }
}

/** The launch form the invoice PDF settings screen builds: the invoice type, the completion, the view model. */
class SettingInfoCoroutine(private val type: Int, completion: Any?, private val viewModel: PaddingViewModel) : suspend () -> Unit {
    /**
     * The completion argument is not kept.
     */
    override suspend fun invoke() = viewModel.settingInfoCoroutine(type)
}
