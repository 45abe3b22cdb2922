package unnamed

/**
 * One Excel sheet from parallel columns (ExcelExporter.exportTable): row i holds keys[i], values[i]
 * and extras[i], with labels[i] first when [withLabels]; written under [title] and [headers] to the
 * file at [path] with the given column widths. write() answers whether the file was written.
 */
class TableWriter(
    private val keys: ArrayList<*>,
    private val values: ArrayList<*>,
    private val extras: ArrayList<*>,
    private val withLabels: Boolean,
    private val title: String,
    private val labels: List<*>,
    private val path: String,
    private val headers: List<*>,
    private val columnWidths: List<*>,
) {
    suspend fun write(): Boolean {
        val count = maxOf(keys.size, values.size, extras.size)
        val rows = (0 until count).map { i ->
            val row = ArrayList<Any?>()
            if (withLabels) row.add(labels.getOrNull(i))
            row.add(keys.getOrNull(i))
            row.add(values.getOrNull(i))
            if (extras.isNotEmpty()) row.add(extras.getOrNull(i))
            row
        }
        val widths = Array<Int?>(columnWidths.size) { (columnWidths[it] as? Number)?.toInt() }
        return ExcelExporter.writeSingleSheet(title, headers.map { it.toString() }, rows, path, widths)
    }
}
