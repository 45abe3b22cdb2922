package unnamed

import android.net.Uri
import com.lorvanex.R
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the report table (one row per entry plus a totals row) and exports it to [uri].
 *
 * @param unit Shown in brackets after the header of the sum column.
 */
fun buildReportTableCoroutine(
    viewModel: ExcelReportViewModel,
    column: FileRef,
    unit: String,
    rows: List<RowData>,
    uri: Uri,
    titleItem: FileRef,
    subtitle: String
): suspend CoroutineScope.() -> Unit = {
    val strings = viewModel.formatter
    val headers = listOf(
        strings.getString(R.string.radif),
        column.text,
        strings.getString(R.string.tedad_maverd),
        strings.getString(R.string.darsad),
        strings.getString(R.string.majmu) + " [" + unit + "]"
    )
    val tableRows = rows.mapIndexed { index, row ->
        listOf(
            index + 1,
            row.note ?: "",
            row.kind,
            // Percent is stored multiplied by 100; non-finite values show as zero
            row.balance.takeIf { it.isFinite() }?.let { it / 100.0 } ?: 0.0,
            row.amount
        )
    }.toMutableList()
    tableRows.add(
        listOf(
            "",
            strings.getString(R.string.majmu),
            rows.sumOf { it.kind },
            "",
            rows.sumOf { it.amount }
        )
    )
    val title = titleItem.text + "   " + subtitle
    // Column widths
    val widths = arrayOf(10, 42, 18, 16, 26)
    viewModel.writeExcelToUri(uri, title, headers, tableRows, widths, TableCellFormatter(22))
}
