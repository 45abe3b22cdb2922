package unnamed;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * A shrunk holder with two roles, each made by its own constructor: a raw SQL query with its
 * arguments (for the DAOs' raw queries), or a service built from two parts (kind says which).
 */
public final class AppConfig implements SupportSQLiteQuery {
    private final SimpleSQLiteQuery query;
    public final Object first;
    public final Object second;
    public final byte kind;

    public AppConfig(String sql, Object[] args) {
        this.query = new SimpleSQLiteQuery(sql, args);
        this.first = null;
        this.second = null;
        this.kind = 0;
    }

    public AppConfig(Object first, Object second, byte kind) {
        this.query = null;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** The store's purchase check (see StateHolder.checkPurchase). */
    public static void checkPurchase(String token, t72 onError, ActionHandler onPurchase) {
        StateHolder.checkPurchase(token, onError, onPurchase);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
