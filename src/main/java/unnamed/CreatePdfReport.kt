/*
 * Builds a balance report PDF from stored ledger rows and hands the finished file back on the main
 * dispatcher. invoke first signals loading on Main with 0, loads rows from context.storage for the
 * time range and key, sorts them, and copies each into a ReportEntry, attaching invoice or
 * returned-invoice data where the type requires it. It then builds a file name and writes the
 * title, entries and debit and credit totals through context.pdfWriter, then closes the document.
 * Any exception is logged, and the loading signal is sent again with 1 instead of a file.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.factor.DaoFactor
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.factor.DaoRizFactReturn
import java.util.Calendar
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each instance holds the parameters for one report run; skipLoad only chooses the comparator
 * argument.
 */
class CreatePdfReport(
    private val skipLoad: Boolean,
    private val context: InvoicePdfGenerator,
    private val startTime: Long,
    private val fromDate: Long,
    private val toDate: Long,
    private val isDetailed: Boolean,
    private val reportKey: String,
    private val fileTitle: String,
    private val options: PageSize,
    private val precision: Int,
    private val roundValues: Boolean
) {
    /**
     * Only the two withContext calls run on Main; storage, DAO and PDF work runs on the caller's
     * dispatcher.
     */
    suspend operator fun invoke() {
        try {
            withContext(Dispatchers.Main, ReportLoadCoroutine(context, null, 0))

            val calculatorHelper = context.calculator
            val resources = context.resources
            val reportRepository = context.repository
            val pdfFileHelper = context.pdfWriter
            val reportDatabaseRepository = context.storage

            val reportData = reportDatabaseRepository.buildBalanceReport(
                startTime, fromDate, toDate,
                isDetailed, reportKey
            )

            // The argument is 20 when loading is not skipped and 19 otherwise; the sorted list
            // drives both the PDF entries and the totals.
            val comparator = PersonalComparator(if (!skipLoad) 20 else 19)
            val sortedData = reportData.sortedWith(comparator)

            val pdfReportEntries = ArrayList<ReportEntry>()

            for (item in sortedData) {
                val entry = ReportEntry()
                entry.isDebtor = item.isDebtor
                entry.amount = item.amount
                entry.date = item.date
                entry.balance = item.balance
                entry.description = item.description
                entry.accountId = item.accountId
                entry.title = item.title
                entry.docType = item.docType
                entry.docId = item.docId
                entry.docDate = item.docDate
                entry.docNumber = item.docNumber

                // 3: invoice, 8: returned invoice; both get their header and rows attached
                if (item.docType == 3) {
                    // These are unchecked casts: a holder of another type throws
                    // ClassCastException, which the catch below turns into the failure signal.
                    entry.factor = (context.utilsHelper.first as DaoFactor).getFactorById(item.docId)
                    entry.items = (context.scheduler.holder as DaoRizFact).getRizFactsByFactorId(item.docId)
                } else if (item.docType == 8) {
                    val factorReturn = context.fileHelper.factorReturnDao.getFactorReturnById(item.docId)
                    // If no returned invoice is found, factor and items stay unset, but the entry
                    // is still added.
                    if (factorReturn != null) {
                        entry.factor =
                            FactorReturnRepository.copyRow(factorReturn)
                        entry.items = namedFactorRowsOf((context.fileHelper.rizFactSource.dao as DaoRizFactReturn).getRizReturnsByFactorId(item.docId), context.database.daoProduct())
                    }
                }
                pdfReportEntries.add(entry)
            }

            // Strips brackets, slashes, punctuation, quotes and backslashes, then trims, turns
            // spaces into underscores and keeps at most 45 characters; for example "Ledger: A/B"
            // becomes "Ledger_AB".
            val removeSpecialChars = Pattern.compile("[\\[\\]^/,'*:.!><~@#$%+=?|\"\\\\]+").matcher(fileTitle)
                .replaceAll("")
            val getValidFileNameStr =
                removeSpecialChars.trim().toString().replace(" ", "_").take(45)

            var currentDate = ""
            val time = System.currentTimeMillis()
            if (time != 0L) {
                val im = DateFormatter()
                val utc = Calendar.getInstance()
                utc.setTimeInMillis(time)
                // Calendar field 1 is YEAR, 2 is the zero-based MONTH (hence + 1) and 5 is
                // DAY_OF_MONTH, so the name carries today's local date.
                im.setDate(utc.get(1), utc.get(2) + 1, utc.get(5))
                currentDate = im.toString()
            }

            // Hyphens in the date become underscores, and the date is appended with no separator.
            val finalFileName =
                getValidFileNameStr + currentDate.replace("-", "_")

            // Descriptions are shown when the setting is absent.
            val isShowFactorDes = reportRepository.config.getBoolean("pIsShowDesPrivateInMoein", true)
            pdfFileHelper.createDocument(
                finalFileName,
                options,
                precision,
                roundValues
            )

            // The date-range line is added only when both bounds are positive; the title uses the
            // raw fileTitle, not the sanitized name.
            val title = if (fromDate > 0 && toDate > 0) {
                "\n\n " + resources.getString(R.string.az_tarikkh) +
                        ": " + calculatorHelper.formatDate(fromDate) +
                        "           " +
                        resources.getString(R.string.ta_tarikh) +
                        ":  " + calculatorHelper.formatDate(toDate) + " "
            } else {
                ""
            }

            pdfFileHelper.addTitle("$fileTitle$title")

            pdfFileHelper.addEntries(reportKey, pdfReportEntries, isShowFactorDes)

            // Debit and credit totals are summed separately over the same rows; for debits of 500
            // and credits of 200 the balance is 300.
            var bputDahkar = 0.0
            var bputBadkar = 0.0

            for (item in sortedData) {
                if (item.isDebtor) {
                    bputDahkar += item.amount
                }
            }

            for (item in sortedData) {
                if (!item.isDebtor) {
                    bputBadkar += item.amount
                }
            }

            // Adding 0.0 turns a negative zero into positive zero when both sums are equal.
            val mandeh = bputDahkar - bputBadkar + 0.0
            // With the default of 0 the flag is true; it is false only while the stored mark is
            // later than now.
            val t2 = reportRepository.config.getLong("date_mark_factor", 0L)
            pdfFileHelper.addSummary(
                bputDahkar,
                bputBadkar,
                mandeh,
                t2 < System.currentTimeMillis(),
                reportKey
            )

            // Closing ends the sequence begun by createDocument, and the file then goes to
            // PdfFileCoroutine on Main.
            val file = pdfFileHelper.closeAndGetFile()
            withContext(Dispatchers.Main, PdfFileCoroutine(context, file, null, 0))
        } catch (e: Exception) {
            // Only the message is logged, and it may be null; the stack trace is not kept.
            ErrorLogger.log(
                e.message,
                "36-2:21 PM-createPdfReportMoen",
                "7676==>ERROR "
            )
            withContext(Dispatchers.Main, ReportLoadCoroutine(context, null, 1))
        }
    }
}
