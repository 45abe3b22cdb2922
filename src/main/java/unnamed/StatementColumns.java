package unnamed;

/** Finds result columns of a statement by name. */
public final class StatementColumns {
    private StatementColumns() {
    }

    /**
     * The row's id: the column [name] (a query's name for it, such as id_naghd), else the table's own
     * id (a "select *"); -1 when the result has neither.
     */
    public static int findIdColumn(SqlStatement statement, String name) {
        int index = BitmapUtils.findColumn(statement, name);
        return index >= 0 ? index : BitmapUtils.findColumn(statement, "id");
    }

    /** The column's index; a missing column is an IllegalArgumentException. */
    public static int indexOf(SqlStatement statement, String name) {
        int index = BitmapUtils.findColumn(statement, name);
        if (index < 0) throw new IllegalArgumentException("Column '" + name + "' does not exist in: " + statement.sql);
        return index;
    }

    public static int getColumnIndex(SqlStatement statement, String name) {
        return indexOf(statement, name);
    }
}
