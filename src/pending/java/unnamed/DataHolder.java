package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A raw SQL query with its arguments for a DAO; also a slot pair (item, number) and a target. As
 * the timeouts' pool, item holds a min-heap array of PooledTimeout by deadline, number entries
 * long, each entry knowing its poolIndex.
 */
public final class DataHolder implements SupportSQLiteQuery {
    public final String sql;
    public final Object[] args;
    public Object item;
    public int number;
    public Object target;

    public DataHolder(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    public DataHolder() {
        this(null, null);
    }

    public DataHolder(byte kind) {
        this(null, null);
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        SimpleSQLiteQuery.bind(statement, args);
    }

    @Override
    public int getArgCount() {
        return args == null ? 0 : args.length;
    }

    /** Takes the timeout out of the heap: the last entry takes its place and sinks or rises. */
    public void remove(PooledTimeout timeout) {
        PooledTimeout[] heap = (PooledTimeout[]) item;
        int i = timeout.poolIndex;
        if (i < 0 || i >= number || heap[i] != timeout) return;
        timeout.poolIndex = -1;
        PooledTimeout last = heap[--number];
        heap[number] = null;
        if (i == number) return;
        heap[i] = last;
        last.poolIndex = i;
        while (i > 0 && heap[(i - 1) / 2].deadline > heap[i].deadline) i = swap(heap, i, (i - 1) / 2);
        while (true) {
            int child = 2 * i + 1;
            if (child >= number) break;
            if (child + 1 < number && heap[child + 1].deadline < heap[child].deadline) child++;
            if (heap[i].deadline <= heap[child].deadline) break;
            i = swap(heap, i, child);
        }
    }

    private static int swap(PooledTimeout[] heap, int i, int j) {
        PooledTimeout t = heap[i];
        heap[i] = heap[j];
        heap[j] = t;
        heap[i].poolIndex = i;
        heap[j].poolIndex = j;
        return j;
    }
}
