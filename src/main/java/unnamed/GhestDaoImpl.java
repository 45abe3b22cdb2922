/*
 * Room DAO for DaoGhest on one RoomDatabase. Every method wraps its work in a task object and
 * passes it, with the database and the caller's continuation, to SuspendingQueries.perform. Each
 * method returns whatever that gives back or the suspension marker. Entity insert, update and
 * delete run lambdas over the two adapters made in the constructor. The other methods pass query
 * objects built from an id, a range and flag, or a raw query, together with a byte kind.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.lorvanex.ghest.DaoGhest;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

public final class GhestDaoImpl implements DaoGhest {
    public final RoomDatabase database;
    /**
     * Built once with kind 6 and shared by every insert call on this DAO.
     */
    public final EntityInsertAdapter queries;
    /**
     * Built once with kind 7 and shared by update and delete.
     */
    public final EntityChangeAdapter updates;

    public GhestDaoImpl(RoomDatabase database) {
        this.database = database;
        this.queries = new EntityInsertAdapter((byte) 6);
        this.updates = new EntityChangeAdapter((byte) 7);
    }

    @Override
    public final Object insert(Object o, Continuation continuation) {
        // A value that is not a GhestEntity fails here with ClassCastException before any database
        // work.
        GhestEntity entity = (GhestEntity) o;
        // perform hands the lambda its connection as an Object, and the lambda casts it to
        // TransactionStatementFactory. insert returns the adapter's result unchanged, not Unit.
        Function1<Object, Object> task = c -> queries.insertAndReturnId((TransactionStatementFactory) c, entity);
        // Writes pass false, true to SuspendingQueries.perform, while reads pass true, false. Keep that pairing when
        // adding methods.
        return SuspendingQueries.perform(continuation, this.database, false, true, task);
    }

    @Override
    public final Object updateGhestRecord(long id, Continuation continuation) {
        DbQueryTask query = new DbQueryTask((byte) 22, id);
        return SuspendingQueries.perform(continuation, this.database, true, false, query);
    }

    @Override
    public final Object markGhestSynced(long from, long to, boolean flag, Continuation continuation) {
        // This ReportQuery2 overload takes from, to, flag, kind. updateGhestStatus uses the
        // overload that takes the flag first, so the argument order differs between the two.
        ReportQuery2 reportQuery = new ReportQuery2(from, to, flag, (byte) 6);
        return SuspendingQueries.perform(continuation, this.database, true, false, reportQuery);
    }

    @Override
    public final Object insertGhestItems(SupportSQLiteQuery holder, Continuation continuation) {
        // The query runs with the SQL and the values of holder.
        RecordQuery query = new RecordQuery(holder.getSql(), new Edge(holder), (byte) 4);
        return SuspendingQueries.perform(continuation, this.database, true, false, query);
    }

    @Override
    public final Object findGhestSummary(long id, Continuation continuation) {
        DbQueryTask query = new DbQueryTask((byte) 24, id);
        return SuspendingQueries.perform(continuation, this.database, true, false, query);
    }

    @Override
    public final Object insertGhestBatch(SupportSQLiteQuery holder, Continuation continuation) {
        // Same as insertGhestItems except for kind 5 in place of 4.
        RecordQuery query = new RecordQuery(holder.getSql(), new Edge(holder), (byte) 5);
        return SuspendingQueries.perform(continuation, this.database, true, false, query);
    }

    @Override
    public final Object deleteGhest(Continuation job) {
        // No arguments are bound. Only the kind, 12 here and 13 in insertGhest, tells the two
        // handlers apart.
        DbQueryHandler handler = new DbQueryHandler((byte) 12);
        return SuspendingQueries.perform(job, this.database, true, false, handler);
    }

    @Override
    public final Object update(Object o, Continuation continuation) {
        GhestEntity entity = (GhestEntity) o;
        Function1<Object, Object> task = c -> updates.update((TransactionStatementFactory) c, entity);
        // Unlike insert, this drops the task's result and returns Unit when it finishes
        // without suspending. A suspension marker is passed through unchanged.
        Object result = SuspendingQueries.perform(continuation, this.database, false, true, task);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object updateGhestStatus(long from, long to, boolean flag, Continuation continuation) {
        // Kind 5: the range summed by topic (its callers read the topic list); 4 is the total, 6 by person.
        ReportQuery2 reportQuery = new ReportQuery2(flag, from, to, (byte) 5);
        return SuspendingQueries.perform(continuation, this.database, true, false, reportQuery);
    }

    @Override
    public final Object findGhestByCode(long id, Continuation continuation) {
        DbQueryTask query = new DbQueryTask((byte) 23, id);
        return SuspendingQueries.perform(continuation, this.database, true, false, query);
    }

    @Override
    public final Object insertGhest(Continuation resumable) {
        DbQueryHandler handler = new DbQueryHandler((byte) 13);
        return SuspendingQueries.perform(resumable, this.database, true, false, handler);
    }

    @Override
    public final Object updateGhestFlag(long from, long to, boolean flag, Continuation continuation) {
        // Same range and flag as markGhestSynced, built with kind 4 where that method uses kind 6.
        ReportQuery2 reportQuery = new ReportQuery2(from, to, flag, (byte) 4);
        return SuspendingQueries.perform(continuation, this.database, true, false, reportQuery);
    }

    @Override
    public final Object delete(Object o, Continuation continuation) {
        GhestEntity entity = (GhestEntity) o;
        // Same result handling as update: Unit when the task finishes, the suspension marker
        // otherwise.
        Object result = SuspendingQueries.perform(continuation, this.database, false, true, c -> updates.delete((TransactionStatementFactory) c, entity));
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : kotlin.Unit.INSTANCE;
    }
}
