package unnamed;

import com.lorvanex.ghest.DaoGhest;

import java.util.TreeMap;

public final class GhestDaoImpl implements DaoGhest {
    public final am4 database;
    public final QueryAdapter queries;
    public final UpdateAdapter updates;

    /**
     * The byte tags pick the behaviour of each adapter and task; another value selects another
     * query.
     */
    public GhestDaoImpl(am4 database) {
        this.database = database;
        this.queries = new QueryAdapter((byte) 6);
        this.updates = new UpdateAdapter((byte) 7);
    }

    @Override
    public final Object insertGhest(xm0 continuation, Object o) {
        GhestEntity entity = (GhestEntity) o;
        GhestWriteTask task = new GhestWriteTask(this, entity, (byte) 1);
        // Writes pass false, true to ub2.H, while reads pass true, false. Keep that pairing when
        // adding methods.
        return ub2.H(continuation, this.database, false, true, task);
    }

    @Override
    public final Object loadById(long id, ContinuationState5 continuation) {
        // The tags 22, 23 and 24 pick three different lookups by id. Swapping them silently
        // changes which query runs.
        DbQueryTask query = new DbQueryTask((byte) 22, id);
        return ub2.H(continuation, this.database, true, false, query);
    }

    @Override
    public final Object loadRangeReport(long from, long to, boolean flag, kotlin.coroutines.Continuation continuation) {
        ReportQuery2 reportQuery = new ReportQuery2(from, to, flag, (byte) 6);
        return ub2.H(continuation, this.database, true, false, reportQuery);
    }

    @Override
    public final Object rawQuery(fo3 holder, ym0 continuation) {
        TreeMap map = em4.p;
        // The query runs on a copy built from holder, and its key is taken from the copy's `j`
        // field.
        fo3 copy = sy4.m(holder).b();
        String key = (String) copy.j;
        RecordQuery query = new RecordQuery(key, copy, (byte) 4);
        return ub2.H(continuation, this.database, true, false, query);
    }

    @Override
    public final Object loadFirstById(long id, ym0 continuation) {
        DbQueryTask query = new DbQueryTask((byte) 24, id);
        return ub2.H(continuation, this.database, true, false, query);
    }

    @Override
    public final Object rawQueryList(fo3 holder, xm0 continuation) {
        TreeMap map = em4.p;
        fo3 copy = sy4.m(holder).b();
        String key = (String) copy.j;
        RecordQuery query = new RecordQuery(key, copy, (byte) 5);
        return ub2.H(continuation, this.database, true, false, query);
    }

    @Override
    public final Object loadAll(GhestRizFixJob job) {
        DbQueryHandler handler = new DbQueryHandler((byte) 12);
        return ub2.H(job, this.database, true, false, handler);
    }

    @Override
    public final Object updateGhest(xm0 continuation, Object o) {
        GhestEntity entity = (GhestEntity) o;
        GhestWriteTask task = new GhestWriteTask(this, entity, (byte) 0);
        // Unlike insertGhest, this drops the task's result and returns gg5.a when it finishes
        // without suspending. A suspension marker is passed through unchanged.
        Object result = ub2.H(continuation, this.database, false, true, task);
        if (result == un0.COROUTINE_SUSPENDED) {
            return result;
        }
        return gg5.a;
    }

    @Override
    public final Object loadRange(long from, long to, boolean flag, xm0 continuation) {
        // This constructor takes the flag first, unlike the other report methods, which take it
        // last. Tag 4 is the range list, 5 the total and 6 the report.
        ReportQuery2 reportQuery = new ReportQuery2(flag, from, to, (byte) 4);
        return ub2.H(continuation, this.database, true, false, reportQuery);
    }

    @Override
    public final Object loadAllById(long id, GhestQueryContinuation continuation) {
        DbQueryTask query = new DbQueryTask((byte) 23, id);
        return ub2.H(continuation, this.database, true, false, query);
    }

    @Override
    public final Object loadAllSorted(ResumableState resumable) {
        DbQueryHandler handler = new DbQueryHandler((byte) 13);
        return ub2.H(resumable, this.database, true, false, handler);
    }

    @Override
    public final Object loadRangeTotal(long from, long to, boolean flag, kotlin.coroutines.Continuation continuation) {
        ReportQuery2 reportQuery = new ReportQuery2(from, to, flag, (byte) 5);
        return ub2.H(continuation, this.database, true, false, reportQuery);
    }
}
