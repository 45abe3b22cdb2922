/*
 * Bind calls go to the row statement when there is one. Otherwise they go to a
 * SupportSQLiteStatement that is compiled on first use and reused after that. step does one of
 * three things: hands off to the row statement, executes the compiled SQL, or turns the TxMode
 * into calls on the database's transaction methods. Column reads work only with a row statement.
 */
package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A statement that yields no rows. One with a TxMode drives the connection's transaction; one
 * with a row statement (a PRAGMA that sets and reports a value) hands everything to it.
 */
final class TxStatement extends SqlStatement {
    private final TxMode mode;
    private final QueryStatement rows;
    private SupportSQLiteStatement compiled;

    TxStatement(SupportSQLiteDatabase db, String sql) {
        this(db, sql, null, null);
    }

    TxStatement(SupportSQLiteDatabase db, String sql, TxMode mode) {
        this(db, sql, mode, null);
    }

    TxStatement(SupportSQLiteDatabase db, String sql, QueryStatement rows) {
        this(db, sql, null, rows);
    }

    private TxStatement(SupportSQLiteDatabase db, String sql, TxMode mode, QueryStatement rows) {
        super(db, sql);
        this.mode = mode;
        this.rows = rows;
    }

    private SupportSQLiteStatement compiled() {
        checkOpen();
        // The statement is compiled once, on the first bind or plain step, and later calls reuse
        // it until close.
        if (compiled == null) compiled = db.compileStatement(sql);
        return compiled;
    }

    private SqlStatement rows() {
        // A column read on a statement without rows fails here instead of returning a value.
        if (rows == null) throw new IllegalStateException("statement returns no rows: " + sql);
        return rows;
    }

    @Override public void bindLong(int index, long value) { if (rows != null) rows.bindLong(index, value); else compiled().bindLong(index, value); }

    @Override public void bindDouble(int index, double value) { if (rows != null) rows.bindDouble(index, value); else compiled().bindDouble(index, value); }

    @Override public void bindText(int index, String value) { if (rows != null) rows.bindText(index, value); else compiled().bindString(index, value); }

    @Override public void bindBlob(int index, byte[] value) { if (rows != null) rows.bindBlob(index, value); else compiled().bindBlob(index, value); }

    @Override public void bindNull(int index) { if (rows != null) rows.bindNull(index); else compiled().bindNull(index); }

    @Override
    public boolean step() {
        checkOpen();
        if (rows != null) return rows.step();
        if (mode == null) {
            compiled().execute();
            // Executing gives no row to read, so this returns false.
            return false;
        }
        switch (mode) {
            case BEGIN_EXCLUSIVE: db.beginTransaction(); break;
            // END marks the transaction successful before ending it, so its changes are kept.
            // ROLLBACK ends it without that mark, so they are undone.
            case END: db.setTransactionSuccessful(); db.endTransaction(); break;
            case ROLLBACK: db.endTransaction(); break;
            // BEGIN_IMMEDIATE and BEGIN_DEFERRED both land here and open a non-exclusive
            // transaction.
            default: db.beginTransactionNonExclusive();
        }
        return false;
    }

    @Override public long getLong(int index) { return rows().getLong(index); }

    @Override public double getDouble(int index) { return rows().getDouble(index); }

    @Override public String getText(int index) { return rows().getText(index); }

    @Override public byte[] getBlob(int index) { return rows().getBlob(index); }

    @Override public boolean isNull(int index) { return rows().isNull(index); }

    /**
     * Unlike the other column methods, this gives 0 instead of throwing when there are no rows.
     */
    @Override public int getColumnCount() { return rows == null ? 0 : rows.getColumnCount(); }

    @Override public String getColumnName(int index) { return rows().getColumnName(index); }

    @Override
    public void close() {
        // Both held statements close before the base one. An IOException from the compiled
        // statement is rethrown as IllegalStateException.
        if (rows != null) rows.close();
        if (compiled != null) {
            try {
                compiled.close();
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        super.close();
    }
}
