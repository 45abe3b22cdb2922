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
 * Builds one PDF holding every factor and return factor of the given interval, optionally limited
 * to a date range, and reports progress through the view model caches.
 */
class PdfExportCoroutine(
    private val viewModel: InvoicePdfGenerator,
    private val fromDate: Long,
    private val toDate: Long,
    private val interval: Long,
    private val ascending: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        try {
            viewModel.footerCache.j(true)
            viewModel.taxCache.j(0)
            // totalCache is set true here and set back to false on every exit path below,
            // including errors and the missing-personal case.
            viewModel.totalCache.j(true)

            val folderName = viewModel.dataSource.loadCurrentArz().folder
            val factors = ArrayList<FactorItem>()

            // Both dates zero means no date range, so all factors of the interval are loaded.
            if (fromDate == 0L && toDate == 0L) {
                factors.addAll((viewModel.factorRepository.dao as DaoFactor).getFactorDetails(interval))
                factors.addAll(
                    viewModel.returnFactorRepository.toFactorItems(
                        viewModel.returnFactorRepository.dao.getReturnFactors(interval)
                    )
                )
            } else {
                factors.addAll(
                    (viewModel.factorRepository.dao as DaoFactor).updateFactorStatus(interval, fromDate, toDate)
                )
                factors.addAll(
                    viewModel.returnFactorRepository.toFactorItems(
                        viewModel.returnFactorRepository.dao.getReturnFactorsBetween(interval, fromDate, toDate)
                    )
                )
            }

            val personal = (viewModel.personalRepository.dao as DaoPersonal).deletePersonal(interval)
            val settings = viewModel.utilsHelper.loadSettings()
            settings.showRowCountSum = false
            settings.showPayAndMande = false
            settings.showMohrEmza = false
            settings.showDesPublicFact = false
            settings.showHesabInfoCardBank = false
            var progress = 0

            // Stops before any PDF is opened; the caches set above are left as they are, apart
            // from totalCache.
            if (personal == null) {
                viewModel.totalCache.j(false)
                return
            }

            val now = System.currentTimeMillis()
            val dateText = if (now == 0L) {
                ""
            } else {
                val persianDate = PersianCalendarDate()
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = now
                // Calendar.MONTH is zero-based, so one is added to get months 1 to 12.
                persianDate.fromGregorian(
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
                settings.marginTop,
                settings.marginRight,
                settings.marginBottom,
                settings.marginLeft
            )

            if (ascending) {
                factors.sortWith(ComparisonFactory(17))
            } else {
                factors.sortWith(ComparisonFactory(18))
            }

            val total = factors.size
            factors.forEachIndexed { index, item ->
                val factorType = item.typeFactCode1
                // Type codes 0 and 1 read their rows from the sale rows table; any other code
                // reads return rows.
                val rows = if (factorType != 1 && factorType != 0) {
                    (viewModel.rizFactReturnRepository.dao as DaoRizFactReturn).getRizReturnsByFactorId(item.idFactor)
                } else {
                    (viewModel.rizFactRepository.dao as DaoRizFact).getRizFactsByFactorId(item.idFactor)
                }
                viewModel.createPdf(item, rows, personal, settings, folderName)

                val next = index + 1
                // A page break goes only between factors, so the last factor never leaves a
                // trailing blank page.
                if (next < factors.size) {
                    try {
                        (viewModel.pdfWriter.document as PdfDocumentWrapper?)?.newPage()
                    } catch (error: Exception) {
                        Log.e("7676==>ERROR ", error.message + "4689-15:13-goToNewPage")
                    }
                }

                // Progress in percent; only ever moves forward
                progress = next * 100 / total
                val current = viewModel.taxCache.d() as Int? ?: 0
                if (current < progress) {
                    viewModel.taxCache.j(progress)
                }
            }

            val file = viewModel.pdfWriter.closeAndGetFile()
            // rowCache is updated only when a file was produced.
            if (file != null) {
                viewModel.rowCache.j(file)
            }
            viewModel.totalCache.j(false)
        } catch (error: Exception) {
            LogUtils.logError(error.message, "45-23:07-createPdfFactor", "7676==>ERROR ")
            viewModel.totalCache.j(false)
        }
    }
}
