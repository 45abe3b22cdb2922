package unnamed

import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.regex.Pattern

/**
 * Builds one invoice as a PDF and as plain text, then passes both to writeInvoiceFile on the main
 * thread.
 */
class FactorExportJob(
    private val reportBuilder: InvoiceReportBuilder,
    private val factor: FactorInfo,
    private var pendingValue: FactorInfo?,
    private val printSettings: PdfPrintSettings,
    private val factorName: String,
    private val personalRecord: PersonalRecord,
    private val itemList: List<*>
) {
    suspend fun exportFactor() {
        // This name is kept only when namePersonal is null.
        var fileName = "${factor.serialNum}factor"
        factor.namePersonal?.let {
            fileName = reportBuilder.resourceHelper.getString(R.string.factor) + "_" + it

            // Drop characters that are not allowed in file names and cut the name to 45 characters
            fileName = Pattern.compile("[\\[\\]^/,'*:.!><~@#\$%+=?|\"\\\\]+").matcher(fileName)
                .replaceAll("").trim().replace(" ", "_").take(45)
            // The serial is added after the 45-character cut, so it is never lost, and names that
            // clean to the same text still differ.
            fileName += "_SN${factor.serialNum}"
        }

        reportBuilder.pdfBuilder.generatePdf(fileName, reportBuilder.textStyleFor(printSettings), printSettings.paddingTop, printSettings.paddingBottom, printSettings.paddingLeft, printSettings.paddingRight)
        val result = reportBuilder.loadPaymentRows(
            factor, factorName
        )
        val idPersonal: Long = factor.idPersonal
        var totalPersonal: Double = reportBuilder.factSearchReport.calculateBalance(idPersonal, factorName).toDouble()
        var Ramount = 0.0
        // With the previous balance shown, the invoice's person's balance and, in Ramount, that
        // balance before this invoice. For example, with a balance of 500, a total of 300 and 100
        // paid: types 1 and 2 give 300, and types 0 and 3 give 700. Any other type leaves Ramount at 0.
        if (printSettings.isShowMandeAzGhabl) {
            if (factor.typeFactCode1 == 1 || factor.typeFactCode1 == 2) {
                Ramount = totalPersonal - (factor.total - result.second)
            }
            if (factor.typeFactCode1 == 0 || factor.typeFactCode1 == 3) {
                Ramount = totalPersonal + (factor.total - result.second)
            }
        } else {
            // Otherwise the balance shown is only this factor's unpaid part, a purchase's owed to the supplier, and Ramount stays 0.
            totalPersonal = if (factor.typeFactCode1 == 0) result.second - factor.total else factor.total - result.second
        }

        val originalName = personalRecord.name
        if (printSettings.isShowMandeAzGhabl && (factor.strTopic ?: "").isNotEmpty()) {
            // The topic is added to the shared record only while this invoice is built.
            personalRecord.name += " {" + reportBuilder.resources.getString(R.string.babat) + " " + factor.strTopic + "}"
        }
        reportBuilder.pdfBuilder.buildInvoice(itemList, factor, personalRecord, printSettings, result.first, result.second, Ramount, totalPersonal, factorName)
        val plainText = reportBuilder.buildInvoiceText(personalRecord, factor, itemList, printSettings, "", result.second, Ramount, totalPersonal)
        personalRecord.name = originalName
        // The PDF is closed only after buildInvoice has written to it, and generatePdf must come
        // first.
        val file = reportBuilder.pdfBuilder.closeAndGetFile()
        withContext(Dispatchers.Main) {
            // The last argument is 0 here and 1 in exportReturn.
            reportBuilder.writeInvoiceFile(plainText, file, 0)
        }
    }

    /**
     * pendingValue must be non-null here, or the name step throws. The suffix "_SNR" is added
     * after cleaning and cutting.
     */
    suspend fun exportReturn() {
        // Drop characters that are not allowed in file names and cut the name to 45 characters
        reportBuilder.pdfBuilder.generatePdf(Pattern.compile("[\\[\\]^/,'*:.!><~@#\$%+=?|\"\\\\]+").matcher(
            reportBuilder.resourceHelper.getString(R.string.bargasht) + " " + (factor.namePersonal ?: ""))
                .replaceAll("").trim().replace(" ", "_").take(45) + "_SNR${pendingValue!!.serialNum}",
            reportBuilder.textStyleFor(printSettings),
            printSettings.paddingTop,
            printSettings.paddingBottom,
            printSettings.paddingLeft,
            printSettings.paddingRight
        )
        val resources = reportBuilder.resources
        val idPersonal: Long = factor.idPersonal
        var totalPersonal = reportBuilder.factSearchReport.calculateBalance(idPersonal, factorName).toDouble()
        var Ramount = 0.0
        if (printSettings.isShowMandeAzGhabl) {
            if (factor.typeFactCode1 == 1 || factor.typeFactCode1 == 2) {
                // Returns use the whole total, because no payment rows are loaded.
                Ramount = totalPersonal - (factor.total)
            }
            if (factor.typeFactCode1 == 0 || factor.typeFactCode1 == 3) {
                Ramount = totalPersonal + (factor.total)
            }
        } else {
            // The return's own figure: a sales return's is owed to the customer, a purchase return's by the supplier.
            totalPersonal = if (factor.typeFactCode1 == 3) -factor.total else factor.total
        }
        val originalName = personalRecord.name
        if (printSettings.isShowMandeAzGhabl && (factor.strTopic ?: "").isNotEmpty()) {
            personalRecord.name += " {" + resources.getString(R.string.babat) + " " + factor.strTopic + "}"
        }
        reportBuilder.pdfBuilder.buildInvoice(itemList, factor, personalRecord, printSettings,
            emptyList<Any>(), 0.0, Ramount, totalPersonal, factorName)

        var title = printSettings.titleText
        // Only types 3 and 2 get a suffix on the title.
        if (factor.typeFactCode1 == 3) {
            title += " (" + resources.getString(R.string.bargasht_az_forosh) + ")"
        } else if (factor.typeFactCode1 == 2) {
            title += " (" + resources.getString(R.string.bargasht_az_kharid) + ")"
        }

        val plainText = reportBuilder.buildInvoiceText(personalRecord, factor, itemList, printSettings, title.toString(), 0.0, Ramount, totalPersonal)
        personalRecord.name = originalName
        val file = reportBuilder.pdfBuilder.closeAndGetFile()
        withContext(Dispatchers.Main) {
            reportBuilder.writeInvoiceFile(plainText, file, 1)
        }
    }
}
