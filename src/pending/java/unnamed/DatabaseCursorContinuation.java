/*
 * Carries fields for DatabaseSyncManager.insertProduct across suspension: the database, open
 * helper, cursor, SQL text, statement and the position, index and count values. On resume
 * invokeSuspend saves the result, sets the sign bit of flags and calls insertProduct again with
 * null and false arguments and itself as the continuation.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class DatabaseCursorContinuation extends Continuation2 {
    public int position;
    public int index;
    public SQLiteDatabase database;
    public Cursor cursor;
    public int count;
    public String sql;
    public ProductInfo statement;
    public int flags;
    public final DatabaseSyncManager dao;
    public Object result;
    public boolean finished;
    public SqlOpenHelper openHelper;

    public DatabaseCursorContinuation(DatabaseSyncManager dao, Continuation2 continuation2) {
        super(continuation2);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.dao.insertProduct(null, null, false, this);
    }
}
