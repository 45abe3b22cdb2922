package unnamed

import android.util.Log
import com.lorvanex.personal.DaoPersonal
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * variant picks the job: 0 processes factors and refreshes the UI, 1 refetches images into the
 * temp dir and shows them, and any other value deletes the personal record and updates the UI.
 */
class PersonSyncCoroutine(
    private val host: DataSyncRepository,
    private val timeout: Long,
    private val variant: Int
) {
    suspend fun run() {
        when (variant) {
            0 -> {
                try {
                    host.notifier.processFactorSerial(timeout)
                    withContext(Dispatchers.Main) { RefreshUiCoroutine(host, 0).run() }
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine stops instead of being logged as
                    // an error.
                    if (e is CancellationException) throw e
                    Log.e("7676==>ERROR ", e.message.toString())
                }
            }
            1 -> {
                try {
                    host.store.clearTempImageDir()
                    val res = host.session.fetchImagesToTemp(2, timeout)
                    withContext(Dispatchers.Main) { ImageListUiCoroutine(host, res, 0).run() }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Logger2.logError(e.message, "223-20:35-getListOfImageChek", "7676==>ERROR ")
                }
            }
            else -> {
                try {
                    // A null result ends the run with no UI update.
                    val person = (host.dataSource.first as DaoPersonal).deletePersonal(timeout) ?: return
                    withContext(Dispatchers.Main) { UiUpdateCoroutine(host, person, 26).run() }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Logger2.logError(e.message, "191-9:15 AM-getPersonInfoForSet", "7676==>ERROR ")
                }
            }
        }
    }
}
