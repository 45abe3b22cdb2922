/*
 * Wraps a row-returning SQL statement over a SupportSQLiteDatabase. Bound values collect in a
 * list, and the first step or column read runs the query with them and keeps the cursor, which
 * step then advances row by row. Binding again drops that cursor, so the next read runs the query
 * afresh with the new values.
 */
package unnamed;

import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.ArrayList;

/** A statement that yields rows (SELECT, PRAGMA, WITH): runs as a query on the first step. */
final class QueryStatement extends SqlStatement {
    private final ArrayList<Object> args = new ArrayList<>();
    private Cursor cursor;

    QueryStatement(SupportSQLiteDatabase db, String sql) {
        super(db, sql);
    }

    private void bind(int index, Object value) {
        // The index is 1-based as in SQLite and must be at least 1. The list is padded with nulls
        // up to it, so binding index 3 on an empty list gives [null, null, value], and the gaps
        // are passed as NULL.
        checkOpen();
        while (args.size() < index) args.add(null);
        args.set(index - 1, value);
        // A cursor made with the earlier values would be stale, so it is closed and the next read
        // re-runs the query.
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
    }

    @Override public void bindLong(int index, long value) { bind(index, value); }

    @Override public void bindDouble(int index, double value) { bind(index, value); }

    @Override public void bindText(int index, String value) { bind(index, value); }

    @Override public void bindBlob(int index, byte[] value) { bind(index, value); }

    @Override public void bindNull(int index) { bind(index, null); }

    private Cursor cursor() {
        checkOpen();
        if (cursor == null) cursor = db.query(new SimpleSQLiteQuery(sql, args.toArray()));
        return cursor;
    }

    @Override public boolean step() { return cursor().moveToNext(); }

    @Override public long getLong(int index) { return cursor().getLong(index); }

    @Override public double getDouble(int index) { return cursor().getDouble(index); }

    @Override public String getText(int index) { return cursor().getString(index); }

    @Override public byte[] getBlob(int index) { return cursor().getBlob(index); }

    @Override public boolean isNull(int index) { return cursor().isNull(index); }

    @Override public int getColumnCount() { return cursor().getColumnCount(); }

    @Override public String getColumnName(int index) { return cursor().getColumnName(index); }

    @Override
    public void close() {
        // The cursor exists only once the query has run, so it is closed only then, and before the
        // statement itself.
        if (cursor != null) cursor.close();
        super.close();
    }
}
