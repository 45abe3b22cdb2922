package unnamed;

/** Facts of a connection's last statement. */
public final class ConnectionUtil {
    private ConnectionUtil() {
    }

    /** How many rows the connection's last INSERT, UPDATE or DELETE changed. */
    public static int changedRowCount(TransactionStatementFactory connection) {
        return (int) single(connection, "SELECT changes()");
    }

    /** The row id that the connection's last INSERT gave. */
    public static long lastInsertId(TransactionStatementFactory connection) {
        return single(connection, "SELECT last_insert_rowid()");
    }

    private static long single(TransactionStatementFactory connection, String sql) {
        SqlStatement statement = connection.prepare(sql);
        try {
            return statement.step() ? statement.getLong(0) : 0L;
        } finally {
            statement.close();
        }
    }
}
