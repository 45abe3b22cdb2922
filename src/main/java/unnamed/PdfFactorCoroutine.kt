/*
 * Builds one PDF that lists a person's invoices, optionally limited to a date range, and reports
 * its state through three caches taken from the generator. run loads invoice headers from two
 * DAOs, merges them into one list, names the file from today's date and the person's name, then
 * writes a title and one block per invoice before closing the document. Percentages go to counter,
 * a running flag to progress, and the closed document's result to rowCache.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.factor.DaoFactor
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.factor.DaoRizFactReturn
import com.lorvanex.personal.DaoPersonal
import java.util.ArrayList
import java.util.Calendar
import java.util.regex.Pattern
import unnamed.PdfColor as Color2

/**
 * Implementing a suspend function type lets callers launch an instance directly; startDate and
 * endDate both zero means no period filter.
 */
class PdfFactorCoroutine(
    private val context: InvoicePdfGenerator,
    private val startDate: Long,
    private val endDate: Long,
    private val fileDate: Long,
    private val sortAscending: Boolean
) : suspend () -> Unit {
    /** As the account statement's "Simple list" launches it. */
    override suspend fun invoke() = run()

    suspend fun run() {
        val progress = context.totalCache
        val counter = context.taxCache
        val success = context.footerCache

        try {
            // These three posts happen before any loading, so observers see the start state even
            // if the first query throws.
            success.post(true)
            counter.post(0)
            progress.post(true)

            val record = context.dataSource.loadCurrentArz()
            val owner = record.currency

            val factors = ArrayList<FactorInfo>()

            // The period query runs whenever either bound is nonzero, even if the other is zero.
            val firstBatch = if (startDate == 0L && endDate == 0L) {
                (context.utilsHelper.first as DaoFactor).getFactorsByPersonal(fileDate)
            } else {
                (context.utilsHelper.first as DaoFactor).getFactorsByPersonalInPeriod(fileDate, startDate, endDate)
            }
            factors.addAll(firstBatch)

            val secondBatch = if (startDate == 0L && endDate == 0L) {
                context.fileHelper.factorReturnDao.getReturnsByPersonal(fileDate)
            } else {
                context.fileHelper.factorReturnDao.getReturnsByPersonalInPeriod(fileDate, startDate, endDate)
            }
            // Return rows are converted into FactorInfo so both kinds can be sorted together
            // below.
            factors.addAll(FactorReturnRepository.copyRows(secondBatch))

            val personalInfo = (context.template.dao as DaoPersonal).deletePersonal(fileDate)
            var percentage = 0

            // With no person found, the progress flag is cleared and no document is created, while
            // success keeps the true it was given.
            if (personalInfo == null) {
                progress.post(false)
                return
            }

            val now = System.currentTimeMillis()
            val formattedDate =
                if (now == 0L) ""
                else DateFormatter().also {
                    val cal = Calendar.getInstance()
                    cal.timeInMillis = now
                    // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH counts
                    // from zero, hence the +1.
                    it.setDate(cal[1], cal[2] + 1, cal[5])
                }.toString()

            val rawFileName = "AllFact_${formattedDate}_${personalInfo.name}"

            // Characters that are not allowed in the file name
            val specialCharsPattern = Pattern.compile(
                """[\[\]^/,'*:.!><~@#$%+=?|\"\\]+"""
            )

            val cleanedName = specialCharsPattern.matcher(rawFileName).replaceAll("")
            // Order matters here: listed characters are removed, then the name is trimmed, spaces
            // become underscores, and the result is capped at 45 characters, so "AllFact_d_A. B"
            // becomes "AllFact_d_A_B".
            val safeFileName = cleanedName.trim().replace(" ", "_").take(45)

            context.pdfWriter.createDocument(
                safeFileName,
                PageSize.A4,
                0,
                false
            )

            val totalFactors = factors.size

            val intro = buildString {
                append(context.resources.getString(R.string.list_factorhay_))
                append(" ")
                append(personalInfo.name)
                // The range line appears only when both bounds are positive.
                append(
                    if (startDate > 0 && endDate > 0)
                        "\n\n  ${context.resources.getString(R.string.az_tarikkh)} : ${context.calculator.formatDate(startDate)}          ${context.resources.getString(R.string.ta_tarikh)} :  ${
                            context.calculator.formatDate(
                                endDate
                            )
                        } "
                    else ""
                )
            }

            context.pdfWriter.addTitle(intro, Color2(255, 255, 255, 255), Color2(0, 0, 0, 255))

            // Sorting happens after the merge, so both kinds of invoice are interleaved by
            // idFactor.
            if (sortAscending) {
                factors.sortBy { it.idFactor }
            } else {
                factors.sortByDescending { it.idFactor }
            }

            factors.forEachIndexed { index, item ->
                // Types 0 and 1 keep their rows in the sale table, all others in the return table
                val items =
                    if (item.typeFactCode1 == 1 || item.typeFactCode1 == 0)
                        (context.scheduler.holder as DaoRizFact).getRizFactsByFactorId(item.idFactor)
                    else
                        namedFactorRowsOf((context.fileHelper.rizFactSource.dao as DaoRizFactReturn).getRizReturnsByFactorId(item.idFactor), context.database.daoProduct())

                val (headerTitle, fillColor) = context.getFactorHeader(item.typeFactCode1)

                context.pdfWriter.addFactor(
                    item,
                    items,
                    headerTitle,
                    fillColor,
                    index + 1,
                    owner
                )

                // Integer division: with 3 invoices this gives 33, 66, then 100, and reaches 100
                // only on the last one.
                percentage = ((index + 1) * 100) / totalFactors

                val currentTotal = (counter.value as Int?) ?: 0
                // Only a larger value is posted, so the counter never moves backwards.
                if (currentTotal < percentage) {
                    counter.post(percentage)
                }
            }

            // rowCache receives the result only when closeDocument returns a non-null value.
            context.pdfWriter.closeDocument()?.let {
                context.rowCache.post(it)
            }

            progress.post(false)
        } catch (e: Exception) {
            // On failure the counter keeps its last percentage, and only the progress flag is
            // reset.
            ErrorLogger.log(e.message, "45-23:07-createPdfFactor", "7676==>ERROR ")
            progress.post(false)
        }
    }

}
