package unnamed

import android.net.Uri
import com.lorvanex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import java.util.concurrent.CancellationException

/**
 * The debtors/creditors report's Excel export: the persons of the chosen side ([debtors]: a
 * positive balance, else a negative one) with their debit, credit and balance, written as an .xls
 * workbook to [uri]. The outcome goes to exportStatus and as a message to snackbar; loading ends.
 */
class ExcelExportBlock(
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val viewModel: DebtorReportViewModel,
    private val uri: Uri,
    private val rows: List<ReportEntry>,
    private val debtors: Boolean
) {
    suspend fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        val context = viewModel.appContext
        val saved = try {
            withContext(Dispatchers.IO) {
                saveExcelBlock(viewModel, uri, rows, debtors)
            }
            true
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            ErrorLogger.logError(e.message, "saveExcel-debtors", "7676==>ERROR ")
            false
        }
        withContext(Dispatchers.Main) {
            viewModel.exportStatus.value = saved
            viewModel.snackbar.value = context.getString(if (saved) R.string.bb_excel_saved else R.string.bb_excel_failed)
            viewModel.loading.value = false
        }
    }
}

/**
 * The workbook of the debtors/creditors report: the persons of the chosen side ([debtors]: a
 * positive balance, else a negative one) with their debit, credit and balance, written as an .xls
 * to [uri].
 */
fun saveExcelBlock(viewModel: DebtorReportViewModel, uri: Uri, rows: List<ReportEntry>, debtors: Boolean) {
    val context = viewModel.appContext
    HSSFWorkbook().use { workbook ->
        val sheet = workbook.createSheet(context.getString(if (debtors) R.string.bedehkar else R.string.bestankar))
        val header = sheet.createRow(0)
        listOf(R.string.name, R.string.bedehkar, R.string.bestankar, R.string.mande).forEachIndexed { column, name ->
            header.createCell(column).setCellValue(context.getString(name))
        }
        rows.filter { if (debtors) it.amountTotal > 0.0 else it.amountTotal < 0.0 }.forEachIndexed { index, entry ->
            val row = sheet.createRow(index + 1)
            row.createCell(0).setCellValue(entry.namePerson)
            row.createCell(1).setCellValue(entry.amountBedehkar)
            row.createCell(2).setCellValue(entry.amountBestankar)
            row.createCell(3).setCellValue(entry.amountTotal)
        }
        val out = context.contentResolver.openOutputStream(uri) ?: throw java.io.IOException("No output stream for $uri")
        out.use { workbook.write(it) }
    }
}
