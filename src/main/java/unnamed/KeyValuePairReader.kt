package unnamed

/** Reads the current row of a raw query as a pair of its first two columns, as text. */
object KeyValuePairReader {
    @JvmStatic
    fun read(statement: SqlStatement): Pair<String?, String?> =
        Pair(if (statement.isNull(0)) null else statement.getText(0), if (statement.isNull(1)) null else statement.getText(1))
}
