package unnamed

/** A sheet's column names, as a comma-separated header text lists them. */
class ColumnList(val names: List<String>) {
    companion object {
        /** "a, b,c" gives a, b and c; blank names are dropped. */
        @JvmStatic
        fun parse(headers: String): ColumnList = ColumnList(headers.split(',').map { it.trim() }.filter { it.isNotEmpty() })
    }
}
