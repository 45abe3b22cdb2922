/*
 * Builds a date-range report from the given rows and either hands it to buildReportTableCoroutine
 * for a target Uri or writes a PDF directly through the view model's pdfWriter. Control runs in
 * order: PdfStepBlock stage 0 runs on Main, a title and grouping label are composed from string
 * resources chosen by reportType and the flags, the date range is formatted, and the current arz
 * is loaded. The output step then runs, and the flow ends either with PdfStepBlock stage 1 or with
 * PdfFileBlock receiving the saved file. Any exception runs PdfStepBlock stage 2 on Main and is
 * logged.
 */
package unnamed

import android.net.Uri
import com.lorvanex.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * reportType picks one of the title layouts 2, 3, 4 or 6, and factorKind is read only by layout 2.
 * isReceipt is read only by layouts 3, 4 and 6, while isCorporate picks the grouping label in all
 * four.
 */
class PdfReportCoroutine(
    private val reportType: Byte,
    private val factorKind: Int,
    private val context: ExcelReportViewModel,
    private val isCorporate: Boolean,
    private val isReceipt: Boolean,
    private val fromDate: Long,
    private val toDate: Long,
    private val outputUri: Uri?,
    private val items: List<RowData>,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is ignored, so this instance can be passed wherever a suspend
     * (CoroutineScope) -> Unit is expected.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        try {
            withContext(Dispatchers.Main) {
                PdfStepBlock(context, null, 0).run()
            }
            // title starts empty and server holds a single space. For a reportType outside 2, 3, 4
            // and 6 both keep these values and go into the output unchanged.
            val title = FileRef().apply { text = "" }
            val server = FileRef().apply { text = " " }
            val toastMessage = context

            // For reportType 3 with isReceipt true and isCorporate false, the title is gozaresh,
            // daryafte_naghdi, bar_asase and ashkhas joined by single spaces.
            when (reportType.toInt()) {
                2 -> {
                    // Any factorKind outside 0..3 falls back to the same label as 1.
                    val factorLabel = when (factorKind) {
                        0 -> toastMessage.formatter.getString(R.string.factorhay_kharid)
                        1 -> toastMessage.formatter.getString(R.string.factorhay_forosh)
                        2 -> toastMessage.formatter.getString(R.string.factor_brgasht_az_kharid)
                        3 -> toastMessage.formatter.getString(R.string.factor_brgasht_az_forosh)
                        else -> toastMessage.formatter.getString(R.string.factorhay_forosh)
                    }
                    val basedOnText = toastMessage.formatter.getString(R.string.bar_asase)
                    // Layout 2 uses mozo_fact for the corporate label, while layouts 3, 4 and 6
                    // use mozo.
                    server.text = if (isCorporate) toastMessage.formatter.getString(R.string.mozo_fact)
                    else toastMessage.formatter.getString(R.string.ashkhas)
                    title.text = toastMessage.formatter.getString(R.string.gozaresh) + " " +
                            factorLabel + " " + basedOnText + " " + server.text
                }
                3 -> {
                    val factorLabel = if (isReceipt) {
                        toastMessage.formatter.getString(R.string.daryafte_naghdi)
                    } else {
                        toastMessage.formatter.getString(R.string.pardakht_naghdi)
                    }
                    val basedOnText = toastMessage.formatter.getString(R.string.bar_asase)
                    server.text = if (isCorporate) toastMessage.formatter.getString(R.string.mozo)
                    else toastMessage.formatter.getString(R.string.ashkhas)
                    title.text = toastMessage.formatter.getString(R.string.gozaresh) + " " +
                            factorLabel + " " + basedOnText + " " + server.text
                }
                4 -> {
                    val labelRes = if (isReceipt) R.string.chekhay_khodam
                    else R.string.chekhay_moshtari
                    val factorLabel = toastMessage.formatter.getString(labelRes)
                    val basedOnText = toastMessage.formatter.getString(R.string.bar_asase)
                    server.text = if (isCorporate) toastMessage.formatter.getString(R.string.mozo)
                    else toastMessage.formatter.getString(R.string.ashkhas)
                    title.text = toastMessage.formatter.getString(R.string.gozaresh) + " " +
                            factorLabel + " " + basedOnText + " " + server.text
                }
                6 -> {
                    val factorLabel = if (isReceipt) {
                        toastMessage.formatter.getString(R.string.gozaresh_az_ghesthay_daryafti)
                    } else {
                        toastMessage.formatter.getString(R.string.gozaresh_az_ghesthay_pardakhti)
                    }
                    val basedOnText = toastMessage.formatter.getString(R.string.bar_asase)
                    server.text = if (isCorporate) toastMessage.formatter.getString(R.string.mozo)
                    else toastMessage.formatter.getString(R.string.ashkhas)
                    // Unlike the other layouts, this title has no gozaresh prefix.
                    title.text = "$factorLabel $basedOnText ${server.text}"
                }
                else -> {}
            }

            // The from and to halves are separated by five spaces, and both dates go through
            // validator.format.
            val rangeLabel = toastMessage.formatter.getString(R.string.az_tarikkh) + " " +
                    toastMessage.validator.format(fromDate) + "     " +
                    toastMessage.formatter.getString(R.string.ta_tarikh) + " " +
                    toastMessage.validator.format(toDate)
            // The name of this record is passed into both output paths.
            val arz = toastMessage.dataRepository.loadCurrentArz()

            val uri = outputUri
            // With a target Uri the report is written there; otherwise the PDF file is built directly.
            if (uri != null) {
                // The builder is constructed and immediately invoked with the IO scope, so the
                // table write finishes before stage 1 runs.
                withContext(Dispatchers.IO) {
                    buildReportTableCoroutine(
                        context,
                        server,
                        arz.name,
                        items,
                        uri,
                        title,
                        rangeLabel
                    )(this)
                }
                withContext(Dispatchers.Main) {
                    PdfStepBlock(context, null, 1).run()
                }
            } else {
                val pdfWriter = toastMessage.pdfWriter
                // startDocument has to come before writeTable, writeTotals and saveToFile, which
                // then fill and persist that document in this order.
                pdfWriter.startDocument("reportTopicPdf")
                pdfWriter.writeTable(items, server.text, title.text, rangeLabel, arz.name)
                // For rows with amounts 100 and 250 the total is 350, and an empty list gives 0
                // for both totals.
                val totalAmount = items.sumOf { it.amount }
                val totalCount = items.sumOf { it.kind }
                pdfWriter.writeTotals(totalAmount, totalCount, arz.name)
                val file = pdfWriter.saveToFile()
                withContext(Dispatchers.Main) {
                    // This path reports completion through PdfFileBlock with the saved file
                    // instead of PdfStepBlock stage 1.
                    PdfFileBlock(file, context, null).run()
                }
            }
        } catch (e: Exception) {
            // This runs for a failure at any earlier step, including on the Uri path after the IO
            // write has started.
            withContext(Dispatchers.Main) {
                PdfStepBlock(context, null, 2).run()
            }
            ErrorLogger.stampedLog(
                e.message,
                "149-3:21 AM-createPdfReport",
                "7676==>ERROR "
            )
        }
    }
}
