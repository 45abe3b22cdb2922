package unnamed

/** A sheet to be written: its name, its columns, its rows' text and an optional title (ExcelExporter.newSheetSpec). */
class NamedTable(val name: String, val columns: ColumnList, val rows: String, val title: String?)
