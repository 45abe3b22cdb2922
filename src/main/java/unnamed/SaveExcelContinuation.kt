/*
 * Writes the report to the given Uri on the IO dispatcher, then records success or failure in
 * _exportState. _isLoading is cleared in finally on every outcome, including cancellation.
 */
package unnamed

import android.net.Uri
import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DebtorReportViewModel.saveExcel(
    report: List<ExportState_New>,
    formal: Boolean,
    fileUri: Uri
) {
    try {
        withContext(Dispatchers.IO) {
            saveExcelBlock(this@saveExcel, fileUri, report, formal)
        }
        // Reached only when saveExcelBlock returned without throwing.
        _exportState.set(true)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Log.e("7676==>ERROR ", "saveExcel: ${e.message}")
        _exportState.set(false)
    }finally {
        _isLoading.set(false)
    }
}
