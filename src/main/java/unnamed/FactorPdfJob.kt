/*
 * Builds a PDF report of one person's factor rows, using the generator's repository, resources,
 * pdfWriter and LiveData-style holders. It first posts true to totalCache, then names the output
 * from today's date and the person's name and writes a title with an optional date range. It then
 * fetches four row lists by type codes 1, 0, 3 and 2 and adds each non-empty list as a table. The
 * result of save is posted to rowCache, and totalCache returns to false on success or on any
 * Exception. If deletePersonal returns null, no file name, title or table is set before save runs.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.personal.DaoPersonal
import java.util.Calendar
import java.util.regex.Pattern
import unnamed.PageSize as PageFormat
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.generateFactorPdf(
    generator: InvoicePdfGenerator,
    personalId: Long,
    fromDate: Long,
    toDate: Long,
) {
    // A holder of another type throws ClassCastException here, which the catch below handles.
    val repository = generator.scheduler.holder as DaoRizFact
    val state = generator.totalCache
    val resources = generator.resources
    val pdfWriter = generator.pdfWriter

    try {
        // Every path below ends by posting false, so this true marks the whole run as in progress.
        state.postValue(true)
        var salesRows: List<DmRepRizFact> = emptyList()
        var purchases: List<DmRepRizFact> = emptyList()
        var returnSales: List<DmRepRizFact> = emptyList()
        var returnPurchases: List<DmRepRizFact> = emptyList()

        val currencyUnit = generator.dataSource.loadCurrentArz().currency
        val personal = (generator.template.dao as DaoPersonal).deletePersonal(personalId)

        if (personal != null) {
            val timestamp = System.currentTimeMillis()
            var dateLabel = ""
            if (timestamp != 0L) {
                val dateBuilder = DateBuilder()
                val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }
                // Calendar.MONTH counts from zero, so March reads as 2 and is passed as 3.
                dateBuilder.setDate(
                    calendar[Calendar.YEAR],
                    calendar[Calendar.MONTH] + 1,
                    calendar[Calendar.DAY_OF_MONTH],
                )
                dateLabel = dateBuilder.toString()
            }
            // File name: special characters removed, spaces as "_", at most 45 characters
            val rawName = "TFact_" + dateLabel + "_" + personal.name
            // Strips brackets, slashes, quotes, punctuation and similar symbols. For example,
            // "TFact_D_A/B. C" becomes "TFact_D_AB C", then "TFact_D_AB_C" after trimming and
            // space replacement.
            val pattern = Pattern.compile("[\\[\\]^/,'*:.!><~@#$%+=?|\"\\\\]+")
            val sanitizedName = pattern.matcher(rawName).replaceAll("")
            val cleaned = StringUtils.truncate(
                45,
                StringReplacer.replace(StringUtils.trim(sanitizedName).toString(), " ", "_"),
            )
            pdfWriter.setFileName(cleaned, PageFormat.STANDARD, 0, false)

            var title = resources.getString(R.string.gozares_tajmei_az_factorhaie) + " " + personal.name
            // The range is shown only when both bounds are positive.
            if (fromDate > 0L && toDate > 0L) {
                val startLabel = generator.calculator.formatDate(fromDate)
                val endLabel = generator.calculator.formatDate(toDate)
                title += "\n\n" + "  " + resources.getString(R.string.az_tarikkh) + " : " +
                    startLabel + "         " + resources.getString(R.string.ta_tarikh) + " :  " + endLabel + " "
            }
            pdfWriter.addTitle(
                title,
                PdfColor(255, 255, 255, 255),
                PdfColor(0, 0, 0, 255),
            )

            // Either bound being non-zero selects the period query. With fromDate 0 and a positive
            // toDate, the period query runs while the title shows no range.
            val needsFetch = fromDate != 0L || toDate != 0L
            if (!needsFetch) {
                salesRows = repository.getFactorsByPerson(1, personalId)
                purchases = repository.getFactorsByPerson(0, personalId)
                returnSales = repository.getFactorsByPerson(3, personalId)
                returnPurchases = repository.getFactorsByPerson(2, personalId)
            } else {
                salesRows = repository.getFactorsByPersonInPeriod(fromDate, toDate, 1, personalId)
                purchases = repository.getFactorsByPersonInPeriod(fromDate, toDate, 0, personalId)
                returnSales = repository.getFactorsByPersonInPeriod(fromDate, toDate, 3, personalId)
                returnPurchases = repository.getFactorsByPersonInPeriod(fromDate, toDate, 2, personalId)
            }
        }

        if (salesRows.isNotEmpty()) {
            // Rows with zero quantity keep their existing averagePrice, which avoids an Infinity
            // or NaN result. For example, totalPrice 300 and quantity 4 give 75.
            salesRows.forEach { if (it.quantity != 0.0) it.averagePrice = it.totalPrice / it.quantity }
            // The column header comes from the second element of getFactorHeader, called with the
            // same type code that fetched these rows.
            pdfWriter.addTable(
                salesRows,
                resources.getString(R.string.factor_tajme_forosh),
                generator.getFactorHeader(1).second,
                currencyUnit,
            )
        }
        if (purchases.isNotEmpty()) {
            purchases.forEach { if (it.quantity != 0.0) it.averagePrice = it.totalPrice / it.quantity }
            pdfWriter.addTable(
                purchases,
                resources.getString(R.string.factor_tajmee_kharid),
                generator.getFactorHeader(0).second,
                currencyUnit,
            )
        }
        if (returnSales.isNotEmpty()) {
            returnSales.forEach { if (it.quantity != 0.0) it.averagePrice = it.totalPrice / it.quantity }
            pdfWriter.addTable(
                returnSales,
                resources.getString(R.string.factor_tajm_bargasht_az_forosh),
                generator.getFactorHeader(3).second,
                currencyUnit,
            )
        }
        if (returnPurchases.isNotEmpty()) {
            returnPurchases.forEach { if (it.quantity != 0.0) it.averagePrice = it.totalPrice / it.quantity }
            pdfWriter.addTable(
                returnPurchases,
                resources.getString(R.string.factor_tag_bargasht_az_kharid),
                generator.getFactorHeader(2).second,
                currencyUnit,
            )
        }

        // rowCache is updated only when save returns a non-null result.
        pdfWriter.save()?.let { generator.rowCache.postValue(it) }
        state.postValue(false)
    } catch (exception: Exception) {
        // This resets the flag so observers do not stay in the loading state after a failure; only
        // the exception message is logged.
        state.postValue(false)
        Logger2.logError(exception.message, "64-11:50-createTajamoeeFaktor", "7676==>ERROR ")
    }
}
