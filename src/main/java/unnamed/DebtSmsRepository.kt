package unnamed

import android.content.Context
import com.lorvanex.personal.DaoPersonal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the debt reminder SMS preview of the person [personId] (set by the screen that opens the
 * preview): the person's name and phone, the balance of their account statement (positive for a
 * debtor), and the template saved in the "debt_sms" preferences.
 */
class DebtSmsRepository(
    private val dao: DaoPersonal,
    private val report: FactSearchReport,
) {
    @JvmField
    var personId: Long = 0

    suspend fun loadDebtSmsPreview(context: Context, saved: SavedDebtSmsTemplate?): Result<DebtSmsPreviewResult> =
        withContext(Dispatchers.IO) {
            runCatching {
                val person = dao.getPerson(personId) ?: error("No person $personId")
                val debt = report.calculateBalance(personId, null)
                val phone = person.mobile.ifBlank { person.tel }.trim()
                val extras = mapOf(
                    "[\u062a\u0627\u0631\u06cc\u062e \u062c\u0627\u0631\u06cc]" to DateUtils.format(System.currentTimeMillis()),
                )
                val info = DebtSmsInfo(person.name, phone, debt, FormatUtils.formatAmount(Math.abs(debt)), extras)
                DebtSmsPreviewResult(info, saved ?: loadTemplate(context))
            }
        }

    /** The saved template, or the default text when none is saved. */
    fun loadTemplate(context: Context): DebtSmsTemplate {
        val prefs = context.getSharedPreferences("debt_sms", Context.MODE_PRIVATE)
        val text = prefs.getString("template", null) ?: context.getString(com.lorvanex.R.string.debt_sms_default_template)
        return DebtSmsTemplate(text, prefs.getBoolean("store", true), prefs.getBoolean("card", true))
    }
}
