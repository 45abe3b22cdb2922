package unnamed

import org.apache.poi.hssf.usermodel.HSSFSheet

/**
 * A step run on a report's sheet after its rows are written (the sheet applier of
 * ExcelExporter.writeSingleSheet). Kind 22 is the topic report's: its percent column (the fourth)
 * holds fractions, shown as percentages with two decimals. Any other kind leaves the sheet as written.
 */
class TableCellFormatter(private val kind: Byte) : ActionHandler {
    constructor(kind: Int) : this(kind.toByte())

    override fun invoke(value: Any?): Any? {
        val sheet = value as HSSFSheet
        if (kind.toInt() == 22) {
            val workbook = sheet.workbook
            val format = workbook.createDataFormat().getFormat("0.00%")
            var percent: org.apache.poi.hssf.usermodel.HSSFCellStyle? = null
            for (row in sheet) {
                val cell = row.getCell(3) ?: continue
                if (cell.cellType != org.apache.poi.ss.usermodel.CellType.NUMERIC) continue
                // One style for the column: the data cells' own, with the percent format.
                val style = percent ?: workbook.createCellStyle().also {
                    it.cloneStyleFrom(cell.cellStyle)
                    it.dataFormat = format
                    percent = it
                }
                cell.cellStyle = style
            }
        }
        return kotlin.Unit
    }
}
