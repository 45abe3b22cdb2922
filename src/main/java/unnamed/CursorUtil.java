package unnamed;

/** Column lookup by name on a statement, failing on a missing column. */
public final class CursorUtil {
    private CursorUtil() {
    }

    public static int getColumnIndexOrThrow(SqlStatement statement, String name) {
        return StatementColumns.indexOf(statement, name);
    }
}
