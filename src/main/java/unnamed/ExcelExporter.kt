/*
 * Builds spreadsheet workbooks in memory with Apache POI's HSSF classes and reads spreadsheets
 * back as text. The instance's export methods forward to the companion. Single-sheet exports go
 * through writeSingleSheet, which reports failure as false. Multi-sheet exports go through
 * createMultiSheetExcelFile, which rethrows. Both writers lay out a title row, a styled header row
 * padded to the widest row, and data rows, then pass the workbook to WorkbookWriter's write on the
 * IO dispatcher and close it. readExcel goes the other way, turning the first sheet below its
 * header row into rows of display strings.
 */
package unnamed

import com.bumptech.glide.load.model.MultiModelLoaderFactory

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.apache.poi.hssf.usermodel.HSSFSheet
import org.apache.poi.hssf.usermodel.HSSFWorkbook
import org.apache.poi.ss.usermodel.BorderStyle
import org.apache.poi.ss.usermodel.DataFormatter
import org.apache.poi.ss.usermodel.FillPatternType
import org.apache.poi.ss.usermodel.HorizontalAlignment
import org.apache.poi.ss.usermodel.IndexedColors
import org.apache.poi.ss.usermodel.Row
import org.apache.poi.ss.usermodel.WorkbookFactory
import org.apache.poi.ss.util.CellRangeAddress

/**
 * Holds only the kind byte, which affects nothing but toString; every export member forwards to
 * the companion, so an instance carries no workbook state.
 */
class ExcelExporter(@JvmField val kind: Byte) {

    /**
     * Builds a one-based label from a zero-based index; the method argument is not read, and index
     * 0 gives parameter #1.
     */
    fun g(method: Method, index: Int): String {
        return "parameter #" + (index + 1)
    }

    /**
     * Has no normal return: every call throws AssertionError, whatever the proxy, method or
     * arguments.
     */
    @Throws(Throwable::class)
    fun h(proxy: Any?, method: Method, args: Array<Any?>?): Any? {
        throw AssertionError()
    }

    /**
     * Answers false for every method passed in.
     */
    fun i(method: Method): Boolean {
        return false
    }

    /**
     * Only kind 15 has its own text; any other value falls back to Object's default class-and-hash
     * form.
     */
    override fun toString(): String =
        when (kind) {
            15.toByte() -> "NULL_VALUE"
            else -> super.toString()
        }

    /** Writes [rows] under [headers] as one sheet titled [sheetName] to [targetDirectoryName]. */
    suspend fun exportSheet(sheetName: String, headers: List<String>, rows: List<List<Any?>>, targetDirectoryName: String): Boolean =
        writeSingleSheet(title = sheetName, headers = headers, rows = rows, password = targetDirectoryName)

    /** Writes [rows] under [headers] as one untitled sheet to the file at [filePath], with one width per column. */
    suspend fun exportToXls(headers: List<String>, rows: List<List<Any?>>, filePath: String, columnWidths: Array<Int>): Boolean =
        writeSingleSheet(headers = headers, rows = rows, password = filePath, columnWidths = Array<Int?>(columnWidths.size) { columnWidths[it] })

    /** The person list's export form: [rows] under [headers] to the file at [path], one width per column. */
    suspend fun exportSheet(headers: List<String>, path: String, rows: List<List<Any?>>, widths: Array<Int>): Boolean =
        exportToXls(headers, rows, path, widths)

    /** Writes one sheet per entry of [allSheetsData] to [targetDirectoryName]. */
    suspend fun createMultiSheetExcelFile(allSheetsData: List<SheetData>, targetDirectoryName: String) =
        Companion.createMultiSheetExcelFile(allSheetsData, targetDirectoryName)

    /**
     * Holds the actual reading and writing; the instance methods above delegate here, and these
     * functions keep no state between calls.
     */
    companion object {
        // Only the header string is parsed, via ColumnList.parse; the name, rows string and title
        // pass into the NamedTable unchanged.
        fun newSheetSpec(name: String, headers: String, rows: String, title: String?): NamedTable {
            return NamedTable(name, ColumnList.parse(headers), rows, title)
        }

        // A CharSequence is returned as the same object, so a StringBuilder is not copied; any
        // other value is converted with toString.
        fun toCharSequence(value: Any): CharSequence {
            if (value is CharSequence) {
                return value
            }
            return value.toString()
        }

        /** A cell's text as the sheet shows it (numbers and dates formatted, formulas as written). */
        private fun cellToText(cell: org.apache.poi.ss.usermodel.Cell): String = DataFormatter().formatCellValue(cell)

        // Returns the first sheet's data rows, each as a list of display strings. The return
        // happens inside both use blocks, so the workbook and stream are closed before the caller
        // gets the list. Failures to open or parse propagate unchanged; only a LinkageError,
        // raised when POI classes cannot load, is rewrapped.
        fun readExcel(path: String): ArrayList<List<String>> {
            return try {
                FileInputStream(path).use { fis ->
                    WorkbookFactory.create(fis).use { workbook ->

                        if (workbook.numberOfSheets == 0) {
                            // An empty workbook is rejected here, before getSheetAt(0) would fail
                            // on a missing index.
                            throw IOException("Excel file has no sheets")
                        }
                        val sheet = workbook.getSheetAt(0)

                        // The first row holds the headers and is skipped
                        val dataRows = sheet.filter { it.rowNum >= 1 }

                        // Read every data row as strings (A..last cell)
                        val allRows = dataRows.mapTo(ArrayList(dataRows.size)) { row ->
                            (0 until row.lastCellNum).map { col ->
                                row.getCell(col, Row.MissingCellPolicy.RETURN_BLANK_AS_NULL)?.let {
                                    // Each row spans column 0 up to lastCellNum, which is one past
                                    // the last used cell, so a row whose cells run to column C
                                    // yields three strings. Missing and blank cells become empty
                                    // strings, and a row with no cells (lastCellNum -1) becomes an
                                    // empty list.
                                    cellToText(it)
                                }.orEmpty()
                            }
                        }
                        // The file passes when at least one row has a non-blank first column: rows
                        // ["", "x"] and ["Ann"] pass together. A sheet with only a header row, or
                        // only rows with empty first cells, fails.
                        if (allRows.none { !it.elementAtOrNull(0).isNullOrBlank() }) {
                            throw IOException("Excel file has no named records to import")
                        }
                        return allRows
                    }
                }
            } catch (error: LinkageError) {
                // The cause is kept so the class-loading error stays visible to the caller.
                throw IOException("Excel reader is unavailable on this device", error)
            }
        }

        // Moves the whole TableWriter call onto the IO dispatcher and returns whatever its write()
        // returns.
        suspend fun exportTable(
            title: String,
            headers: List<*>,
            keys: ArrayList<*>,
            values: ArrayList<*>,
            labels: List<*>,
            extras: ArrayList<*>,
            password: String,
            enabled: Boolean,
            columnWidths: List<*>
        ): Any? = withContext(Dispatchers.IO) {
            TableWriter(keys, values, extras, enabled, title, labels, password, headers, columnWidths).write()
        }

        // Unlike writeSingleSheet, this reports failure by throwing rather than by a return value.
        // An empty list returns before any workbook is created, so nothing is written.
        suspend fun createMultiSheetExcelFile(
            sheets: List<SheetData>,
            password: String?
        ) {
            if (sheets.isEmpty()) return
            try {
                val workbook = HSSFWorkbook()

                for (sheetData in sheets) {
                    val sheetName = sheetData.name
                    val sheetTitle = sheetData.title
                    val headers = sheetData.headers
                    val rows = sheetData.rows

                    // Skip sheets without rows
                    if (rows.isEmpty()) {
                        // A skipped entry creates no sheet, so it takes no name and does not shift
                        // the Sheet-number fallback.
                        continue
                    }

                    // Calculate maximum number of columns needed
                    val maxColumns =
                        maxOf(headers.size, rows.maxOfOrNull { it.size } ?: 0)

                    // Create a sheet with the specified name
                    var uniqueSheetName = sheetName.trim()
                    // A blank name is numbered from the sheets already created, so with two sheets
                    // in place it becomes Sheet3.
                    if (uniqueSheetName.isEmpty()) {
                        uniqueSheetName = "Sheet${workbook.numberOfSheets + 1}"
                    }

                    // Ensure unique sheet names
                    var actualSheetName = uniqueSheetName
                    var nameCounter = 1
                    // Appends _1, _2 and so on until the name is free, so a second Data becomes
                    // Data_1 and a third becomes Data_2. Only sheets already in this workbook are
                    // checked.
                    while (workbook.getSheet(actualSheetName) != null) {
                        actualSheetName = "${uniqueSheetName}_$nameCounter"
                        nameCounter++
                    }

                    val sheet = workbook.createSheet(actualSheetName)

                    // Create title row (always present)
                    val titleRow = sheet.createRow(0)
                    val titleCell = titleRow.createCell(0)
                    titleCell.setCellValue(sheetTitle)

                    // Merge title cell across all columns
                    if (maxColumns >= 2) {
                        // Spans the title across every column the sheet will use; with a single
                        // column there is nothing to merge, so the cell stays unmerged.
                        sheet.addMergedRegion(
                            CellRangeAddress(
                                0,
                                0,
                                0,
                                maxColumns - 1
                            )
                        )
                    }

                    // Style the title
                    val titleStyle = workbook.createCellStyle().apply {
                        alignment = HorizontalAlignment.CENTER
                        borderTop = BorderStyle.THIN
                        borderBottom = BorderStyle.THIN
                        borderLeft = BorderStyle.THIN
                        borderRight = BorderStyle.THIN
                        topBorderColor = IndexedColors.BLACK.index
                        bottomBorderColor = IndexedColors.BLACK.index
                        leftBorderColor = IndexedColors.BLACK.index
                        rightBorderColor = IndexedColors.BLACK.index
                    }

                    val titleFont = workbook.createFont().apply {
                        fontHeightInPoints = 16
                        bold = true
                    }
                    titleStyle.setFont(titleFont)
                    titleCell.cellStyle = titleStyle

                    // Style header cells
                    val headerStyle = workbook.createCellStyle().apply {
                        fillForegroundColor = IndexedColors.GREY_25_PERCENT.index
                        fillPattern = FillPatternType.SOLID_FOREGROUND
                        alignment = HorizontalAlignment.CENTER
                    }

                    val headerFont = workbook.createFont().apply {
                        bold = true
                        color = IndexedColors.BLACK.index
                    }
                    headerStyle.setFont(headerFont)

                    // Create header row
                    val headerRowIndex = 1
                    // Because row 0 always holds the title, even an empty one, the header sits at
                    // row 1 and data starts at row 2 on these sheets.
                    val headerRow = sheet.createRow(headerRowIndex)
                    for (i in 0 until maxColumns) {
                        val headerCell = headerRow.createCell(i)
                        // Headers are padded to maxColumns, so headers ["Name"] with three-value
                        // rows give Name, Field  2 and Field  3.
                        headerCell.setCellValue(headers.getOrNull(i) ?: "Field  ${i + 1}")
                        headerCell.cellStyle = headerStyle
                    }

                    // Create data cell style
                    val dataStyle = workbook.createCellStyle().apply {
                        alignment = HorizontalAlignment.CENTER
                    }

                    // Create data rows
                    var rowNumber = 2

                    rows.forEach { rowData ->
                        val dataRow = sheet.createRow(rowNumber++)
                        rowData.forEachIndexed { columnIndex, value ->
                            val cell = dataRow.createCell(columnIndex)

                            // Handle different data types
                            when (value) {
                                is Number -> cell.setCellValue(value.toDouble())
                                is String -> cell.setCellValue(value)
                                else -> cell.setCellValue(value?.toString() ?: "")
                            }

                            cell.cellStyle = dataStyle
                        }
                    }

                    val totalColumns = maxColumns
                    // Widths are in 1/256 of a character, so 60 * 256 is sixty characters.
                    for (i in 0 until totalColumns) {
                        // The wide column is the last header's position, not the last used column.
                        // With three headers and five-value rows, column 2 gets 60 and columns 3
                        // and 4 get 12. With no headers, no column is widened.
                        if (i == headers.size - 1)
                            sheet.setColumnWidth(i, 60 * 256) // Varied width
                        else
                            sheet.setColumnWidth(i, 12 * 256)
                    }
                }
                // Only the write moves to the IO dispatcher; building the sheets above runs on the
                // caller's context.
                withContext(Dispatchers.IO) {
                    WorkbookWriter(password, workbook).write()
                }

                // Reached only after a successful write; an exception goes straight to the catch
                // blocks.
                workbook.close()

            } catch (e: CancellationException) {
                // Cancellation is rethrown on its own, so it propagates without being printed as
                // an error.
                throw e
            } catch (e: Exception) {

                // Any failure, including a sheet name rejected by createSheet, ends the whole
                // export. The error is printed and then rethrown to the caller.
                println("7676==>ERROR ${e.message} - createMultiSheetExcelFile")
                throw e
            }
        }

        // Builds one sheet named Sheet1 and returns true once it is written, or false after
        // printing any other exception. Row positions shift with the title: without one the header
        // is row 0 and data starts at row 1, and with one both move down by one.
        suspend fun writeSingleSheet(
            title: String = "",
            headers: List<String>,
            rows: List<List<Any?>>,
            password: String?,
            columnWidths: Array<Int?> = emptyArray(),
            sheetApplier: (HSSFSheet.() -> Unit)? = null
        ): Boolean {
            return try {

                // The wider of the header list and the longest row sets how many header cells,
                // merged title cells and column widths are produced.
                val maxCols = maxOf(headers.size, rows.maxOfOrNull { it.size } ?: 0)
                val workbook = HSSFWorkbook()
                val sheet = workbook.createSheet("Sheet1")
                var rowIndex = 0

                // Title row
                if (title.trim().isNotEmpty()) {
                    // A title made only of whitespace counts as absent, but a title that is kept
                    // is written untrimmed.
                    val titleRow = sheet.createRow(rowIndex++)
                    val titleCell = titleRow.createCell(0)
                    titleCell.setCellValue(title)
                    if (maxCols >= 2) sheet.addMergedRegion(
                        CellRangeAddress(0, 0, 0, maxCols - 1)
                    )
                    titleCell.cellStyle = workbook.createCellStyle().apply {
                        alignment = HorizontalAlignment.CENTER
                        borderTop = BorderStyle.THICK
                        borderBottom = BorderStyle.THICK
                        borderLeft = BorderStyle.THICK
                        borderRight = BorderStyle.THICK
                        topBorderColor = IndexedColors.BLACK.index
                        bottomBorderColor = IndexedColors.BLACK.index
                        leftBorderColor = IndexedColors.BLACK.index
                        rightBorderColor = IndexedColors.BLACK.index
                        setFont(workbook.createFont().apply {
                            fontHeightInPoints = 16
                            bold = true
                        })
                    }

                }

                //Styles
                val headerStyle = workbook.createCellStyle().apply {
                    borderTop = BorderStyle.THIN
                    borderBottom = BorderStyle.THIN
                    borderLeft = BorderStyle.THIN
                    borderRight = BorderStyle.THIN
                    topBorderColor = IndexedColors.BLACK.index
                    bottomBorderColor = IndexedColors.BLACK.index
                    leftBorderColor = IndexedColors.BLACK.index
                    rightBorderColor = IndexedColors.BLACK.index
                    fillForegroundColor = IndexedColors.GREY_25_PERCENT.index
                    fillPattern = FillPatternType.SOLID_FOREGROUND
                    alignment = HorizontalAlignment.CENTER
                    setFont(workbook.createFont().apply {
                        bold = true
                        fontHeightInPoints = 13
                        color = IndexedColors.BLACK.index
                    })
                }

                // Header row
                val headerRow = sheet.createRow(rowIndex++)
                // Padding matches the multi-sheet writer: a missing header name becomes a Field
                // placeholder numbered from 1.
                for (i in 0 until maxCols) {
                    val cell = headerRow.createCell(i)
                    cell.setCellValue(headers.getOrNull(i) ?: "Field  ${i + 1}")
                    cell.cellStyle = headerStyle
                }

                val dataStyle = workbook.createCellStyle().apply {
                    alignment = HorizontalAlignment.CENTER
                    setFont(workbook.createFont().apply {
                        fontHeightInPoints = 12
                    })
                }

                // Data rows
                rows.forEach { rowData ->
                    val dataRow = sheet.createRow(rowIndex++)
                    // Only values present get cells, with numbers, strings, other values and null
                    // mapped as in the multi-sheet writer.
                    rowData.forEachIndexed { col, value ->
                        val cell = dataRow.createCell(col)
                        when (value) {
                            is Number -> cell.setCellValue(value.toDouble())
                            is String -> cell.setCellValue(value)
                            else -> cell.setCellValue(value?.toString() ?: "")
                        }
                        cell.cellStyle = dataStyle
                    }

                }

                for (j in 0 until maxCols) {
                    // With no widths given, every column is seventeen characters wide.
                    val colWidth = if (columnWidths.isEmpty())
                        17 * 256
                    else {
                        val w = columnWidths.getOrNull(j)
                        // Otherwise each index takes its entry times 256, and a null or missing
                        // entry falls back to 17. Widths [10, null] over three columns give 10, 17
                        // and 17 characters.
                        if (w != null) w * 256 else 17 * 256

                    }
                    sheet.setColumnWidth(j, colWidth)


                }


                // Runs after the widths are set, so the callback can override any layout applied
                // above before the file is written.
                sheetApplier?.let { sheet.it() }

                withContext(Dispatchers.IO) {
                    WorkbookWriter(password, workbook).write()
                }
                // Closing happens only on the success path, just before returning true.
                workbook.close()
                true
            } catch (e: CancellationException) {
                throw e // cancellation is never treated as an error
            } catch (e: Exception) {
                println("7676==>ERROR ${e.message} - errExcelFile")

                // Any exception other than cancellation, from building or writing, becomes a false
                // result instead of propagating.
                false
            }

        }

    }

}
