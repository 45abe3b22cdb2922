package unnamed;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A raw query handed to a DAO: its SQL, and the values it binds to a statement before the first step. */
public final class Edge {
    public final SupportSQLiteQuery query;

    public Edge(SupportSQLiteQuery query) {
        this.query = query;
    }

    public void bind(SqlStatement statement) {
        query.bindTo(new SupportSQLiteProgram() {
            @Override public void bindNull(int index) { statement.bindNull(index); }
            @Override public void bindLong(int index, long value) { statement.bindLong(index, value); }
            @Override public void bindDouble(int index, double value) { statement.bindDouble(index, value); }
            @Override public void bindString(int index, String value) { statement.bindText(index, value); }
            @Override public void bindBlob(int index, byte[] value) { statement.bindBlob(index, value); }
            @Override public void clearBindings() { }
            @Override public void close() { }
        });
    }
}
