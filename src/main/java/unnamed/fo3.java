package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/** A raw SQL query and its arguments for a DAO, under its shrunk name. */
public final class fo3 implements SupportSQLiteQuery {
    public final String sql;
    public final Object[] args;

    public fo3(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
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
}
