package unnamed;

/** The backup manager's dialog answer: restore from an SQLite file. */
public interface SqliteActionListener {
    void clearSqliteCache();
}
