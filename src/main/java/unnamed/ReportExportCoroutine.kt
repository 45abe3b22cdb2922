/*
 * Builds a spreadsheet of per-product totals and writes it to fileUri through the exporter. Each
 * item becomes one numbered row. A final totals row carries the passed quantity, amount and final
 * amount along with the item count.
 */
package unnamed

import android.net.Uri
import com.lorvanex.R
import kotlin.math.ceil
import kotlin.math.floor

class ReportExportCoroutine(
    private val subtitle: String,
    private val items: List<BackupItem1>,
    private val exporter: ExcelReportViewModel,
    private val quantity: Int,
    private val amount: Double,
    private val finalAmount: Double,
    private val filePrefix: String,
    private val fileSuffix: String,
    private val fileUri: Uri
) {
    suspend fun invokeSuspend() {
        val formatter = exporter.formatter
        val trimmedSubtitle = subtitle.trim()
        // A blank subtitle adds nothing, while a subtitle "A" adds " [A]" to the four price
        // headers and to the totals label.
        val suffix = if (trimmedSubtitle.isEmpty()) "" else " [$trimmedSubtitle]"
        
        val headers = listOf(
            R.string.radif, R.string.name_kala,
            R.string.tedad_maverd, R.string.meghdar_kol, R.string.vahed_kalal
        ).map { formatter.getString(it) } + 
        listOf(
            R.string.had_aghale_gheymat, R.string.had_aksare_gheymat, 
            R.string.report_average_price, R.string.majmu
        ).map { formatter.getString(it) + suffix }
        
        val rows = mutableListOf<List<Any?>>()
        items.forEachIndexed { index, item ->
            // Average unit price truncated toward zero; null when there is no quantity
            val averagePrice = if (item.sumQty == 0.0) null else {
                (item.sumTotal / item.sumQty).let { 
                    // NaN or infinite averages are kept unchanged; otherwise 12.7 gives 12 and
                    // -12.7 gives -12.
                    if (it.isNaN() || it.isInfinite()) it 
                    else if (it > 0) floor(it) else ceil(it) 
                }
            }
            rows.add(listOf(
                index + 1, item.productName ?: "", item.countMored, item.sumQty,
                item.vahedKalaName ?: "", item.minAmount, item.maxAmount,
                averagePrice, item.sumTotal
            ))
        }
        
        val countText = formatter.getString(R.string.tedad_radifha) + ": " + items.size
        // The totals row uses the constructor values rather than summing the items, and it leaves
        // the unit, min, max and average columns empty.
        rows.add(listOf(
            "", formatter.getString(R.string.majmu) + suffix + " ($countText)",
            quantity, amount, "", "", "", "", finalAmount
        ))
        
        val fileSuffixText = fileSuffix.trim()
        // Three spaces join the prefix and the trimmed suffix, so an empty suffix still leaves
        // those spaces in the name.
        val fileName = "$filePrefix   $fileSuffixText"
        // The nine widths match the nine header and row columns in order.
        exporter.writeExcelToUri(
            fileUri, fileName, headers, rows, 
            arrayOf(8, 44, 16, 18, 16, 28, 28, 28, 28), 
            TableCellFormatter(23)
        )
    }
}
