package unnamed

/** One sheet of a multi-sheet Excel file: its name, the title row, the header row and the data rows. */
data class SheetData(
    val name: String,
    val title: String,
    val headers: List<String>,
    val rows: List<List<Any?>>
)
