package unnamed

/** Reads the current row of a raw query as its columns by name, each as text. */
object DocumentRecordReader {
    @JvmStatic
    fun read(statement: SqlStatement): Map<String, String?> = (0 until statement.columnCount).associate { i ->
        statement.getColumnName(i) to if (statement.isNull(i)) null else statement.getText(i)
    }
}
