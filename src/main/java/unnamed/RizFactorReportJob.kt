/*
 * Builds the invoice-row report for one invoice kind, either as a PDF or as an Excel file written
 * to a given Uri. It shows progress on the main thread, sums totals over the rows, and builds a
 * title and an optional date-range label from string resources. Whether outputUri is null then
 * decides which output is made. Progress is hidden here only on failure, after which the error is
 * logged.
 */
package unnamed

import android.net.Uri
import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExcelReportViewModel.runRizFactorReportJob(
    type_kharid_forosh: Int,
    fromDate: Long,
    toDate: Long,
    _listRepRizFact: List<DmRepRizFact>,
    outputUri: Uri?,
) {
    try {
        withContext(Dispatchers.Main) {
            showProgress()
        }
        val arz: DmArz = dispatcherHolder.loadCurrentArz()
        val rp: PdfReportWriter = pdfWriter

        // Three passes sum money, item count and quantity, so rows with sumTotal 100.0 and 50.5
        // give a totalAmount of 150.5.
        var totalAmount = 0.0
        for (o in _listRepRizFact) totalAmount += o.sumTotal

        var totalItems = 0
        for (o in _listRepRizFact) totalItems += o.countMored

        var totalDisplayAmount = 0.0
        for (o in _listRepRizFact) totalDisplayAmount += o.sumQty

        // Codes 0 to 3 each pick their own string resource. Any other code gives an empty name, so
        // topicName then starts with a space.
        val typeName = when (type_kharid_forosh) {
            0 -> resourceProvider.getString(R.string.factorhay_kharid)
            1 -> resourceProvider.getString(R.string.factorhay_forosh)
            2 -> resourceProvider.getString(R.string.factorha_brgasht_az_kharid)
            3 -> resourceProvider.getString(R.string.factorha_brgasht_az_forosh)
            else -> ""
        }
        val topicName = typeName+" "+resourceProvider.getString(R.string.bar_asase)+" "+resourceProvider.getString(R.string.riz_factor)
        val titleWithRange = resourceProvider.getString(R.string.gozaresh)+" "+topicName

        var rangeLabel = ""
        // The range line is added only when both bounds are positive, so a report with only one
        // positive bound gets no range line.
        if (fromDate > 0L && toDate > 0L) {
            val az = resourceProvider.getString(R.string.az_tarikkh)
            val ta = resourceProvider.getString(R.string.ta_tarikh)
            rangeLabel =
                "\n\n " + az + ": ${this.validator.formatDate(fromDate)}           " + ta + ":  ${this.validator.formatDate(toDate)} "
        }

        if (outputUri == null) {
            /////////// ایجاد و نمایش pdf ///////////////
            rp.startReport(
                "reportTopicPdf"
            )
            rp.addTitle(
                titleWithRange + rangeLabel,
                arz.name
            )
            // اضافه کردن کلیه رکورد های
            _listRepRizFact.forEach { if (it.quantity != 0.0) it.averagePrice = it.totalPrice / it.quantity }
            rp.addRows(_listRepRizFact)
            rp.addTotals(
                totalAmount,
                totalItems,
                _listRepRizFact.size,
                totalDisplayAmount,
                arz.name
            )
            val pdfFile = rp.buildFile()
            withContext(Dispatchers.Main) {
                saveFile(pdfFile)
            }
            /////////// پایان ایجاد و نمایش pdf ///////////////
        } else {
            /////////////// ایجاد اکسل ///////////////
            withContext(Dispatchers.IO) {
                // The Excel file gets the same totals and labels as the PDF, but it is written on
                // the IO dispatcher to the caller's Uri.
                fillExcelReport(
                    arz.name,
                    _listRepRizFact,
                    totalItems,
                    totalDisplayAmount,
                    totalAmount,
                    titleWithRange,
                    rangeLabel,
                    outputUri
                )
            }
            withContext(Dispatchers.Main) {
                onExcelReportCreated()
            }
            //////////// پایان ایجاد اکسل ///////////
        }

    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            hideProgress()
        }
        Logger2.logError(e.message,"151-4:10 AM-createRepRizFactor", "7676==>ERROR ")
    }
}
