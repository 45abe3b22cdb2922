/*
 * Saves the time dayOffset days from now under the config key date_mark_factor, then runs a
 * BackupAction on the main thread with that calendar and a message. Errors other than cancellation
 * are logged.
 */
package unnamed

import com.lorvanex.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Calendar

class RemoveMarkFooterJob(
    private val dayOffset: Short,
    private val themeViewModel: ThemeViewModel2
) {
    suspend fun run() {
        try {
            val resources = themeViewModel.settingsProvider
            val calendar = Calendar.getInstance()
            // The offset is added to the current time, so 7 gives one week ahead and a negative
            // value gives a past date.
            calendar.add(Calendar.DAY_OF_YEAR, dayOffset.toInt())
            themeViewModel.database.config.putLong("date_mark_factor", calendar.timeInMillis)
            // The message is made of two resource strings around the day count.
            val message = resources.getString(R.string.mark__hazf_shod) + ". " + dayOffset.toInt() +
                    " " + resources.getString(R.string.roz)

            withContext(Dispatchers.Main) {
                BackupAction(themeViewModel, calendar, message).run()
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "131-3:57 AM-doRemoveMarkFooter", "7676==>ERROR ")
        }
    }
}
