package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Runs a DAO's block of statements on the database's connection, inside a transaction when the
 * block writes, after which observers of the changed tables hear of it. The work is done at
 * once, so the caller's coroutine gets the result without suspending.
 */
public final class SuspendingQueries {
    private SuspendingQueries() {
    }

    public static Object perform(Continuation<?> continuation, RoomDatabase db, boolean readOnly, boolean inTransaction, Function1<Object, Object> block) {
        return perform(db, readOnly, inTransaction, block);
    }

    public static Object perform(RoomDatabase db, boolean readOnly, boolean inTransaction, Function1<Object, Object> block) {
        SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
        TransactionStatementFactory connection = new TransactionStatementFactory(sql);
        if (!inTransaction) return block.invoke(connection);
        sql.beginTransaction();
        try {
            Object result = block.invoke(connection);
            sql.setTransactionSuccessful();
            return result;
        } finally {
            sql.endTransaction();
            if (!readOnly) db.getInvalidationTracker().refreshVersionsAsync();
        }
    }
}
