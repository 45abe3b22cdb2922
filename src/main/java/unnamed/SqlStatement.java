package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * A statement prepared on one connection: parameters bind by 1-based index, step() moves to the
 * next row (false once there is none, and always false for a statement that returns no rows),
 * and columns are read by 0-based index from the current row.
 */
public abstract class SqlStatement implements AutoCloseable {
    protected final SupportSQLiteDatabase db;
    protected final String sql;
    protected boolean closed;

    SqlStatement(SupportSQLiteDatabase db, String sql) {
        this.db = db;
        this.sql = sql;
    }

    public abstract void bindLong(int index, long value);

    public abstract void bindDouble(int index, double value);

    public abstract void bindText(int index, String value);

    public abstract void bindBlob(int index, byte[] value);

    public abstract void bindNull(int index);

    public final void bindString(int index, String value) {
        bindText(index, value);
    }

    public abstract boolean step();

    public final boolean next() {
        return step();
    }

    public abstract long getLong(int index);

    public abstract double getDouble(int index);

    public abstract String getText(int index);

    public final String getString(int index) {
        return getText(index);
    }

    public abstract byte[] getBlob(int index);

    public abstract boolean isNull(int index);

    public abstract int getColumnCount();

    public abstract String getColumnName(int index);

    @Override
    public void close() {
        closed = true;
    }

    final void checkOpen() {
        if (closed) throw new IllegalStateException("statement is closed");
    }
}
