/*
 * Exposes an Android SQLiteStatement as a SupportSQLiteStatement. execute runs the statement
 * directly, and the rest comes from uw1, which receives the same statement and a 0 tag.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class SQLiteStatementWrapper extends uw1 implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public SQLiteStatementWrapper(SQLiteStatement statement) {
        super(statement, (byte) 0);
        this.statement = statement;
    }

    @Override
    public final void execute() {
        this.statement.execute();
    }
}
