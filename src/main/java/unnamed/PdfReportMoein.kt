/*
 * Builds a PDF report for one section and date range and hands the finished file to the main
 * thread. It loads the current arz and a sorted balance report, then drives pdfWriter in a fixed
 * order: prepare with the file name, then title, rows and totals, then getFile. Two signals run on
 * Dispatchers.Main: one before loading begins, and either a file handoff on success or a second
 * load signal on failure.
 */
package unnamed

import com.lorvanex.R
import java.util.Calendar
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PdfReportMoein(
    private val context: InvoicePdfGenerator,
    private val title: String,
    private val withDetails: Boolean,
    private val sectionId: Long,
    private val startDate: Long,
    private val endDate: Long,
    private val withFilter: Boolean,
    private val filter: PageSize,
    private val sortOrder: Int,
    private val ascending: Boolean
) {
    suspend operator fun invoke() {
        val formatter = context.calculator
        val resources = context.resources
        val storage = context.storage
        val pdfWriter = context.pdfWriter
        try {
            withContext(Dispatchers.Main) {
                // This runs before any data is loaded, and the catch block sends the same step
                // with argument 3 if anything after it throws.
                ReportLoadCoroutine(context, null, 2).invoke()
            }

            val arz = context.dataSource.loadCurrentArz().content

            // Strip characters that are not allowed in file names
            val replace: String = Pattern.compile("[\\[\\]^/,'*:.!><~@#$%+=?|\"\\\\]+").matcher(this.title)
                .replaceAll("")
            // Example: "Sales: North / East" loses ":" and "/" to give "Sales North  East", which
            // becomes "Sales_North__East", then is cut to 45 characters before the date text is
            // appended.
            val cleanTitle: String = replace.trim().toString().replace(" ", "_").take(45)
            val currentTimeMillis = System.currentTimeMillis()
            val simpleDate = if (currentTimeMillis == 0L) "" else DateBuilder().apply {
                val currentCalendar = Calendar.getInstance()
                currentCalendar.timeInMillis = currentTimeMillis
                val y = currentCalendar[Calendar.YEAR]
                val m = currentCalendar[Calendar.MONTH] + 1
                setDate(y, m, currentCalendar[Calendar.DAY_OF_MONTH])
            }.toString()
            val fileName = cleanTitle + simpleDate.replace("-", "_")
            // This defaults to true when the setting was never stored; it only decides what
            // writeReport prints.
            val show = storage.settings.loadBoolean("pIsShowDesPrivateInMoein", true)

            // Both branches build the same report from the same arguments and differ only in the
            // comparator used to order the rows.
            val reportList = if (this.withDetails) {
                context.balanceSource.buildBalanceReport(this.sectionId, this.startDate, this.endDate, this.withFilter, arz).sortedWith(PersonalComparator(21))
            } else {
                context.balanceSource.buildBalanceReport(this.sectionId, this.startDate, this.endDate, this.withFilter, arz).sortedWith(PersonalComparator(22))
            }

            pdfWriter.prepare(
                fileName,
                this.filter,
                this.sortOrder,
                this.ascending,
                124
            )

            var dateRange = ""
            // The range line is added only when both bounds are positive; otherwise the title is
            // written alone.
            if (this.startDate > 0 && this.endDate > 0) {
                val startStr = formatter.format(this.startDate)
                val endStr = formatter.format(this.endDate)
                val azTarikkh = resources.getString(R.string.az_tarikkh)
                val taTarikh = resources.getString(R.string.ta_tarikh)
                dateRange = "\n\n $azTarikkh: $startStr           $taTarikh:  $endStr "
            }

            pdfWriter.writeTitle(title + dateRange)
            pdfWriter.writeReport(arz, reportList, show)

            val positiveItems = reportList.filter { it.isPositive }
            val positiveSum = positiveItems.sumOf { it.amount }

            val negativeItems = reportList.filter { !it.isPositive }
            val negativeSum = negativeItems.sumOf { it.amount }

            // Example: positive amounts 100 and 40 with a non-positive amount 30 give 140 − 30 =
            // 110.
            val balance = positiveSum - negativeSum

            val dateMark = storage.settings.loadLong("date_mark_factor", 0L)
            // With the default of 0, hasMark is true unless a stored mark lies after the current
            // time.
            val hasMark = dateMark < System.currentTimeMillis()
            pdfWriter.writeTotals(positiveSum, negativeSum, balance, hasMark, arz)

            val file = pdfWriter.getFile()
            withContext(Dispatchers.Main) {
                PdfFileCoroutine(context, file, null, 1).invoke()
            }
        } catch (e: Exception) {
            // Every Exception ends here. It is logged, and the failure signal replaces the file
            // handoff, so no partial file is passed on.
            val errorMsg = e.message
            Logger2.s(errorMsg, "51-11:27-createPdfReportMoeinWithoutRizFact", "7676==>ERROR ")
            withContext(Dispatchers.Main) {
                ReportLoadCoroutine(context, null, 3).invoke()
            }
        }
    }
}
