/*
 * Builds one combined PDF of a person's invoices and return invoices, optionally limited to a date
 * period, and reports status through the view model's live values. invoke gathers both kinds into
 * one FactorInfo list, loads the person and print settings, opens the writer, then renders each
 * factor with its rows on its own page while posting percent progress. totalCache is posted true
 * at the start and false on the early return, on success and in the catch block; a finished file
 * goes to rowCache. pdfOpened records whether the catch block must close the writer.
 */
package unnamed

import android.util.Log
import com.lorvanex.factor.DaoFactor
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.factor.DaoRizFactReturn
import com.lorvanex.personal.DaoPersonal
import java.util.Calendar
import java.util.regex.Pattern
import com.lowagie.text.Document as PdfDocumentWrapper
import unnamed.PageSize as PageSizes
import kotlinx.coroutines.CoroutineScope

/**
 * Implemented as a suspend function of CoroutineScope, so an instance can be passed wherever such
 * a block is expected; interval is the key passed to every per-person lookup.
 */
class PdfExportCoroutine(
    private val viewModel: InvoicePdfGenerator,
    private val fromDate: Long,
    private val toDate: Long,
    private val interval: Long,
    private val ascending: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        var pdfOpened = false
        try {
            viewModel.footerCache.postValue(true)
            viewModel.taxCache.postValue(0)
            viewModel.totalCache.postValue(true)

            val folderName = viewModel.dataSource.loadCurrentArz().currency
            val factors = ArrayList<FactorInfo>()

            // Only both bounds being zero means the whole history; a zero on just one side still
            // goes through the period queries.
            if (fromDate == 0L && toDate == 0L) {
                // Return rows are copied through FactorReturnRepository.copyRows so both kinds
                // share one list and one sort.
                factors.addAll((viewModel.utilsHelper.first as DaoFactor).getFactorsByPersonal(interval))
                factors.addAll(
                    FactorReturnRepository.copyRows(
                        viewModel.fileHelper.factorReturnDao.getReturnsByPersonal(interval)
                    )
                )
            } else {
                factors.addAll(
                    (viewModel.utilsHelper.first as DaoFactor).getFactorsByPersonalInPeriod(interval, fromDate, toDate)
                )
                factors.addAll(
                    FactorReturnRepository.copyRows(
                        viewModel.fileHelper.factorReturnDao.getReturnsByPersonalInPeriod(interval, fromDate, toDate)
                    )
                )
            }

            val personal = (viewModel.template.dao as DaoPersonal).deletePersonal(interval)
            val settings = viewModel.formatter.loadSettings()
            // The loaded settings object has five sections switched off for this export before it
            // reaches createPdf.
            settings.isShowRowCountSum = false
            settings.isShowPayAndMande = false
            settings.isShowMohrEmza = false
            settings.isShowDesPublicFact = false
            settings.isShowHesabInfoCardBank = false
            var progress = 0

            // Returning here happens before the writer is opened, so pdfOpened is still false and
            // nothing needs closing.
            if (personal == null) {
                viewModel.totalCache.postValue(false)
                return
            }

            val now = System.currentTimeMillis()
            val dateText = if (now == 0L) {
                ""
            } else {
                val persianDate = DateFormatter()
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = now
                // Calendar months start at zero, hence the plus one.
                persianDate.setDate(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH)
                )
                persianDate.toString()
            }
            val name = "AllFact_" + dateText + "_" + personal.name
            // Strip characters that are not allowed in file names
            val removeInvalidChars = Pattern.compile("[\\[\\]^/,'*:.!><~@#$%+=?|\"\\\\]+")
                .matcher(name)
                .replaceAll("")
            // Invalid characters are stripped, then the ends trimmed, then spaces become
            // underscores; for example "AllFact_d_Jo: Smith" becomes "AllFact_d_Jo_Smith" before
            // being passed to StringUtils.take with 45.
            val cleanFileName = StringUtils.take(45, removeInvalidChars.trim().replace(" ", "_"))

            // A4 or A5 page, rotated when landscape is selected
            val pageSize = if (settings.isA4NotA5 && settings.isLandscape) {
                PageSizes.A4.rotate()
            } else if (settings.isA4NotA5) {
                PageSizes.A4
            } else if (settings.isLandscape) {
                PageSizes.A5.rotate()
            } else {
                PageSizes.A5
            }

            viewModel.pdfWriter.generatePdf(
                cleanFileName,
                pageSize,
                settings.paddingTop,
                settings.paddingBottom,
                settings.paddingLeft,
                settings.paddingRight
            )
            // Set only after generatePdf returns, so a failure while opening does not trigger a
            // close in the catch block.
            pdfOpened = true

            // Sorting by idFactor interleaves invoices and returns into one id order.
            if (ascending) {
                factors.sortBy { it.idFactor }
            } else {
                factors.sortByDescending { it.idFactor }
            }

            val total = factors.size
            factors.forEachIndexed { index, item ->
                val factorType = item.typeFactCode1
                // Type codes 0 and 1 read rows from the invoice-row DAO; any other code is treated
                // as a return.
                val rows = if (factorType != 1 && factorType != 0) {
                    (viewModel.fileHelper.rizFactSource.dao as DaoRizFactReturn).getRizReturnsByFactorId(item.idFactor)
                } else {
                    (viewModel.scheduler.holder as DaoRizFact).getRizFactsByFactorId(item.idFactor)
                }
                viewModel.createPdf(item, rows, personal, settings, folderName)

                val next = index + 1
                // A page break is added only between factors, so the last one leaves no blank
                // page; a failed break is logged and the export goes on.
                if (next < factors.size) {
                    try {
                        (viewModel.pdfWriter.document as PdfDocumentWrapper?)?.newPage()
                    } catch (error: Exception) {
                        Log.e("7676==>ERROR ", error.message + "4689-15:13-goToNewPage")
                    }
                }

                // Progress in percent; only ever moves forward
                progress = next * 100 / total
                val current = viewModel.taxCache.value as Int? ?: 0
                // postValue is asynchronous, so value may lag; posting only larger numbers keeps
                // the bar from stepping back.
                if (current < progress) {
                    viewModel.taxCache.postValue(progress)
                }
            }

            // Cleared before closing so a close that throws is not retried by the catch block.
            pdfOpened = false
            val file = viewModel.pdfWriter.closeAndGetFile()
            if (file != null) {
                viewModel.rowCache.postValue(file)
            }
            viewModel.totalCache.postValue(false)
        } catch (error: Exception) {
            LogUtils.logError(error.message, "45-23:07-createPdfFactor", "7676==>ERROR ")
            // Closes the partly written document so the writer is not left open after a failure.
            if (pdfOpened) {
                try {
                    viewModel.pdfWriter.closeAndGetFile()
                } catch (closeError: Exception) {
                    Log.e("7676==>ERROR ", closeError.message + "-closePdf")
                }
            }
            viewModel.totalCache.postValue(false)
        }
    }
}
