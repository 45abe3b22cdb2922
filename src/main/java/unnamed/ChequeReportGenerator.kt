/*
 * Builds reports from stored data: a person's account statement as a PDF sent to a chosen Uri, a
 * spreadsheet of every cheque, and a spreadsheet with one sheet per installment plan. The PDF path
 * takes balance rows from factSearchReport, sorts and copies them, adds factor details where
 * needed, and drives pdfGenerator from prepare through closeDocument before fileHelper exports the
 * file. The spreadsheet paths turn DAO records into string rows, with dates from formatDate and
 * amounts grouped with US digits, and leave the writing to excelExporter. Each report method logs
 * any exception and rethrows it, and exportProgress carries export progress to observers.
 */
package unnamed

import android.net.Uri
import com.lorvanex.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Pattern
import kotlin.math.absoluteValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChequeReportGenerator(
    val cacheCleaner: CacheCleaner,
    val atomAbstractedFile: DataHelper,
    val chekRepository: ChekRepository,
    val factSearchReport: FactSearchReport,
    val factorRepository2: ApiHolder2,
    val rizFactorDao: SqliteTempChekHolder,
    val atomicNullable: FactorRepository,
    val backupHelper: BackupHelper,
    val resourceHelper: ResourceHelper,
    val excelExporter: ExcelExporter,
    val pdfGenerator: PdfBuilder,
    val paymentReminderBuilder: PaymentReminderBuilder,
    val fileHelper: FileHelper,
    val paymentRepository: PaymentRepository,
    dateRepository: DateRepository,
    val chequeDao: StateHolder
) : xl5() {
    val isRunning: AtomicBoolean = AtomicBoolean(false)
    @JvmField val pdfMutex = nullableGroupBy<Any>()
    @JvmField val excelMutex = nullableGroupBy<Any>()
    /**
     * The holder in ghestMutex is also exposed as message, so a value set through either name is
     * seen through both.
     */
    @JvmField val ghestMutex = nullableGroupBy<Any>()
    /** A failed account close, as text for the screen (one of the states it observes). */
    @JvmField val message = ghestMutex
    /** How far the archive export has got. */
    @JvmField val exportProgress = nullableGroupBy<ExportProgress>()

    /** The app's strings, as the account close reads them. */
    val resources: android.content.res.Resources get() = resourceHelper.context.resources
    /** The file store the account close copies its backup and reports through. */
    val fileSaver: FileHelper get() = fileHelper
    /** The database backup the account close writes first. */
    val settings: BackupHelper get() = backupHelper
    /** The persons' service, with its persons' DAO in second place as the account close reads it. */
    val fileStore: Pair<DataHelper, com.lorvanex.personal.DaoPersonal>
        get() = atomAbstractedFile to (atomAbstractedFile.first as com.lorvanex.personal.DaoPersonal)
    /** Where the account close records the closed year (insertRecord). */
    val store: CacheCleaner get() = cacheCleaner

    /** makeArchivePdfAndExcelAllGhest under the name the account close calls. */
    suspend fun makeArchivePdfAndExcelAllGhosts(path: String): Int = makeArchivePdfAndExcelAllGhest(path)

    /**
     * str is both the PDF title and the source of the output file name, and uri is where the
     * finished file is exported.
     */
    suspend fun createPdfReport(
        str: String,
        personId: Long,
        pageSize: PdfPageSize,
        orientation: Int,
        includeAll: Boolean,
        uri: Uri
    ) {
        try {
            // The currency name goes to both the balance query and the PDF writer, so the rows and
            // the totals carry the same currency label.
            val arz = chequeDao.loadCurrentArz()
            val currency = arz.currencyName
            val listDebtorCreditorSummery: List<BalanceReportRow> =
                factSearchReport.buildBalanceReport(
                    personId,
                    0,
                    0L,
                    includeAll,
                    currency
                )

            // The sort returns a new list, and both the PDF rows and the totals below are taken
            // from this sorted list.
            val delay = listDebtorCreditorSummery.sortedWith(VariableComparator(27.toByte()))


            val list = ArrayList<BalanceReportRow>()
            // Each report row is copied into a fresh BalanceReportRow, so the factor fields set
            // below go on the copies and not on the rows the report returned.
            for (x in delay) {
                val row = BalanceReportRow().apply {
                    isCredit = x.isCredit
                    amount = x.amount
                    date = x.date
                    balance = x.balance
                    description = x.description
                    number = x.number
                    personName = x.personName
                    type = x.type
                    referenceId = x.referenceId
                    state = x.state
                    note = x.note
                }
                // Only rows of type 3 get their factor and its items, both looked up by
                // referenceId, which costs two reads for each such row.
                if (x.type == 3) {
                    row.factor = (factorRepository2.first as com.lorvanex.factor.DaoFactor).getFactorById(x.referenceId)
                    row.factorItems = (rizFactorDao.holder as com.lorvanex.factor.DaoRizFact).getRizFactsByFactorId(x.referenceId)
                }
                list.add(row)
            }

            // The writer calls run in a fixed order: prepare, then title, rows and totals, and
            // closeDocument last, which returns the finished file.
            pdfGenerator.prepare("tempFilePdfPerson.pdf", pageSize, orientation, false)
            pdfGenerator.setTitle("$str")
            pdfGenerator.writeRows(currency, list, true)

            // Credit amounts count as plus and debit amounts as minus, so credits of 500 and 200
            // with a debit of 300 give a balance of 400.
            val sumBestankari = delay.filter { it.isCredit }.sumOf {
                it.amount
            }
            val sumBedehkari = delay.filter { !it.isCredit }.sumOf {
                it.amount
            }
            // The previous balance is fixed at zero, so the total balance depends only on the rows
            // in this report.
            val mandeGhabli = 0.0
            val mandeKol = sumBestankari - sumBedehkari + mandeGhabli
            // The flag is true when the stored date_mark_factor time is earlier than now, and a
            // missing key reads as 0, which also gives true.
            val ghablMark = paymentRepository.config.getLong(
                "date_mark_factor",
                0L
            ) < System.currentTimeMillis()

            pdfGenerator.setTotals(
                sumBestankari,
                sumBedehkari,
                mandeKol,
                ghablMark,
                currency
            )
            val f = pdfGenerator.closeDocument()
            // A null file from closeDocument becomes an exception here, which the catch below logs
            // and passes on to the caller.
            if (f == null) {
                throw IllegalStateException("ساخت گزارش حساب ناموفق بود.")
            }


            // The listed punctuation is removed from the title, spaces become underscores and the
            // result is cut to 45 characters, so "A.B, C" becomes "AB_C".
            val pre = Pattern.compile("[\\[\\]^/,'*:.!><~@#$%+=?|\"\\\\]+")
            val rep = pre.matcher(str).replaceAll("")
            var fileNamePrefix = rep.toString().trim()
            fileNamePrefix =
                fileNamePrefix.replace(" ", "_").take(45)

            // Any dashes in the date text become underscores, and the date follows the prefix with
            // no separator before the .pdf extension.
            val fTimeStr = formatDate(System.currentTimeMillis()).replace("-", "_")

            val outputFileName = "$fileNamePrefix$fTimeStr.pdf"

            val mimeType = ExportType.PDF.mimeType
            fileHelper.runExport(
                uri,
                f,
                outputFileName,
                mimeType,
                true,
                true
            )
        } catch (e: Exception) {
            // The error is logged and then rethrown, so a failed report still reaches the caller
            // as an exception.
            ErrorLogger.logError(
                e.message,
                "36-2:21 PM-createPdfReportMoen",
                "7676==>ERROR "
            )
            throw e
        }
    }

    /**
     * A postponement date comes first, then a payment date on the next line with a leading space,
     * and a date that is null or not above zero is left out. With only a payment date the text
     * starts with that space, and with neither date the result is "----".
     */
    fun formatDates(payment: InstallmentPayment): String {
        val str0 = if ((payment.postponeDate ?: 0L) > 0L) {
            resourceHelper.getString(R.string.date_tavigh).plus(":") + formatDate(payment.postponeDate ?: 0L)
        } else ""
        val pardakht =
            if ((payment.paymentDate ?: 0L) > 0L) {
                val pardakht = resourceHelper.getString(R.string.date_pardakht)
                (if (str0.isNotEmpty()) "$str0\n" else str0)
                    .plus(" $pardakht:") + formatDate(payment.paymentDate ?: 0L)
            } else str0
        return pardakht.ifEmpty { "----" }
    }

    // Converts a timestamp to the app calendar's date text; zero gives an empty string
    private fun formatDate(millis: Long): String {
        // Callers also pass due dates here directly, so a due date of zero shows as an empty cell.
        if (millis == 0L) return ""
        val myCalendar = MyCalendar()
        val instance = Calendar.getInstance()
        instance.timeInMillis = millis
        // Calendar months start at zero, so the month is raised by one before it goes to the app
        // calendar, and the date fields come from the device's default time zone.
        myCalendar.setGregorianDate(
            instance.get(Calendar.YEAR),
            instance.get(Calendar.MONTH) + 1,
            instance.get(Calendar.DAY_OF_MONTH)
        )
        return myCalendar.toString()
    }

    /**
     * The result is the number of cheques written, and when there are none it returns 0 without
     * creating a file.
     */
    suspend fun makeArchiveExcelAllCheques(str: String): Int {
        try {
            val headers = mutableListOf(
                resourceHelper.getString(R.string.radif),
                resourceHelper.getString(R.string.id_chek),
                resourceHelper.getString(R.string.tarikh_sarresid),
                resourceHelper.getString(R.string.pardakht_konnade),
                resourceHelper.getString(R.string.mablagh),
                resourceHelper.getString(R.string.bank),
                resourceHelper.getString(R.string.saheb_chek),
                resourceHelper.getString(R.string.shomare_chek_ya_sayedi),
                resourceHelper.getString(R.string.date_kharj_chek),
                resourceHelper.getString(R.string.setre_nameshakhs) + "(${
                    resourceHelper.getString(
                        R.string.kharj_shode
                    )
                })",
                resourceHelper.getString(R.string.sayer_etlaat)
            )

            // A null chekDao throws here, and the catch below logs it and rethrows it.
            val cheques = chekRepository.chekDao!!.loadAll()
            if (cheques.isEmpty()) return 0

            // Each row has eleven cells in the same order as the headers. Amounts are shown
            // without sign and with grouping, so -1234567 becomes "1,234,567", and a missing bank
            // name gives "--- " in front of the branch.
            val rows = cheques.mapIndexed { index, cheque ->
                listOf(
                    (index + 1).toString(),
                    cheque.id.toString(),
                    formatDate(cheque.dueDate),
                    cheque.payer ?: "---",
                    DecimalFormat(
                        "#,###",
                        DecimalFormatSymbols(Locale.US)
                    ).format(cheque.amount.absoluteValue),
                    (cheque.bankName ?: "--- ") + (cheque.branchName ?: "---"),
                    cheque.owner ?: "---",
                    cheque.chequeNumber ?: "---",
                    if ((cheque.spendDate ?: 0L) > 0L) formatDate(cheque.spendDate!!) else "---",
                    cheque.spentTo ?: "---",
                    buildString {
                        // The last cell gathers the title with a *** marker, then a phone line,
                        // then the note, each only when present except the note.
                        if ((cheque.title ?: "").isNotEmpty()) {
                            append("${cheque.title} *** \n")
                        }
                        if ((cheque.phone ?: "").isNotEmpty()) {
                            append(resourceHelper.getString(R.string.tel) + ":${cheque.phone}" + "\n")
                        }
                        append(cheque.note)
                    }
                )
            }

            // str names the target folder and not the file, and the sheet name comes from the app
            // strings.
            val sheetName = resourceHelper.getString(R.string.list_chekha)

            // ۲. واگذاری وظیفه تولید اکسل به موتور ExcelExporter
            excelExporter.exportSheet(
                sheetName = sheetName,
                headers = headers,
                rows = rows,
                targetDirectoryName = str
            )

            return cheques.size
        } catch (e: Exception) {
            ErrorLogger.logError(e.message, " - makeArchiveExcelAllChek", "7676==>ERROR ")
            throw e
        }
    }

    /**
     * The page size, orientation 2 and includeAll true are fixed for these requests, and a null
     * personId is sent as 0.
     */
    suspend fun createPdfReportFromRequest(request: PdfReportRequest, uri: Uri) {
        this.createPdfReport(
            request.personName,
            request.personId ?: 0,
            PdfPageSizes.standard,
            2,
            true,
            uri
        )
    }

    /** A person's account statement PDF into [uri] (the account close's per-person reports). */
    suspend fun createPdfReportFromRequest(person: PersonalRecord, uri: Uri) =
        createPdfReportFromRequest(PdfReportRequest(person.name, person.id), uri)

    /**
     * One sheet is built for each installment plan, and the result is the number of plans, or 0
     * with no file written when there are none.
     */
    suspend fun makeArchivePdfAndExcelAllGhest(path: String): Int {
        try {
            // Both the DAO cast here and the list cast below throw on a mismatch, and the catch
            // logs and rethrows that exception.
            val ghestDao = atomicNullable.target as com.lorvanex.ghest.DaoGhest
            val reminder = paymentReminderBuilder
            val res = resourceHelper
            val ghests = ghestDao.insertGhest() as List<AlarmOwner>
            if (ghests.isEmpty()) return 0

            // ۱. تعریف سرستون‌های استاندارد برای تمام شیت‌ها
            val headers = listOf(
                res.getString(R.string.radif),
                res.getString(R.string.tarikh_sarresid),
                res.getString(R.string.mablagh),
                res.getString(R.string.vazeat),
                res.getString(R.string.tozihat)
            )

            // ۲. آماده‌سازی و نگاشت داده‌های تمام قسط‌ها به ساختارهای شیت اکسل
            val allSheetsData = ghests.mapIndexed { gIdx, ghest ->
                val payments =
                    reminder.dao.getPaymentsByGhestId(ghest.id)
                // applyPaymentStatus runs before each row is built, so the status cell shows the
                // status it sets on that payment.
                val rows = payments.mapIndexed { index, payment ->
                    reminder.applyPaymentStatus(
                        payment
                    )
                    listOf(
                        (index + 1).toString(),
                        formatDate(payment.dueDate),
                        (DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))
                            .format(payment.amount.absoluteValue)),
                        (payment.status),
                        (formatDates(payment))
                    )
                }

                // The plan's title, person and total amount form the sheet title after the sheet
                // number, for example "1 - title - name" followed by the total on a new line.
                val infoGhest = (ghest.title ?: "") + " - " + (ghest.personName ?: "") + "\n " +
                        res.getString(R.string.mablagh_kol) + " " +
                        DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))
                            .format(ghest.totalAmount.absoluteValue)
                val vaziyat = infoGhest + " " + res.getString(
                    when (ghest.period) {
                        0 -> R.string.haftegi
                        1 -> R.string.do_hafteee
                        2 -> R.string.se_hafteee
                        3 -> R.string.mahane
                        4 -> R.string.do_mahe
                        5 -> R.string.se_mahee
                        6 -> R.string.chahar_mahee
                        7 -> R.string.pang_mahee
                        8 -> R.string.shesh_mahee
                        9 -> R.string.shalane
                        else -> R.string.gheyreh
                    }
                )
                SheetData((gIdx + 1).toString() + " - " + infoGhest, vaziyat, headers, rows)
            }

            if (allSheetsData.isNotEmpty()) {
                excelExporter.createMultiSheetExcelFile(
                    allSheetsData = allSheetsData,
                    targetDirectoryName = path
                )
            }
            // The count is of plans and not of payment rows, so three plans with twelve payments
            // each return 3.
            return ghests.size
        } catch (e: Exception) {
            ErrorLogger.logError(
                e.message,
                " - makeArchivePdfAndExcelAllGhest",
                "7676==>ERROR "
            )
            throw e
        }
    }

    /**
     * The caller stays suspended until the value has been set, so progress updates from a
     * background worker arrive in the order they were sent.
     */
    suspend fun runInBackground(progress: ExportProgress) {
        // The progress is posted on the main dispatcher.
        withContext(Dispatchers.Main) {
            exportProgress.value = progress
        }
    }
}
