package unnamed;

/** One column of a table as PRAGMA table_info gives it (see DbRecovery.readColumns). */
public final class ColumnInfo {
    public final String name;
    /** dflt_value: null when the column has no default. */
    public final String defaultValue;
    public final boolean notNull;
    /** True for any column that is part of the primary key. */
    public final boolean primaryKey;

    public ColumnInfo(String name, String defaultValue, boolean notNull, boolean primaryKey) {
        this.name = name;
        this.defaultValue = defaultValue;
        this.notNull = notNull;
        this.primaryKey = primaryKey;
    }
}
