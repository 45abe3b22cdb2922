package unnamed;

/** Finds result columns of a statement by name. */
public final class StatementColumns {
    private StatementColumns() {
    }

    /** The column's index, or -1 when the result has no such column. */
    public static int findIdColumn(SqlStatement statement, String name) {
        int count = statement.getColumnCount();
        String quoted = "`" + name + "`";
        for (int i = 0; i < count; i++) {
            String column = statement.getColumnName(i);
            if (name.equals(column) || quoted.equals(column)) return i;
        }
        return -1;
    }

    /** The column's index; a missing column is an IllegalArgumentException. */
    public static int indexOf(SqlStatement statement, String name) {
        int index = findIdColumn(statement, name);
        if (index < 0) throw new IllegalArgumentException("Column '" + name + "' does not exist in: " + statement.sql);
        return index;
    }

    public static int getColumnIndex(SqlStatement statement, String name) {
        return indexOf(statement, name);
    }
}
