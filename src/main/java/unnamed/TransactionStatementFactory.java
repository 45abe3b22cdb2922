package unnamed;

import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.IOException;
import java.util.Locale;

public final class TransactionStatementFactory implements AutoCloseable {
    public final SupportSQLiteDatabase database;

    public TransactionStatementFactory(SupportSQLiteDatabase supportSQLiteDatabase) {
        supportSQLiteDatabase.getClass();
        this.database = supportSQLiteDatabase;
    }

    @Override
    public final void close() throws IOException {
        // Closes the wrapped database itself; a later prepare fails its isOpen check.
        this.database.close();
    }

    public final SqlStatement prepare(String native_sql) {
        native_sql.getClass();
        SupportSQLiteDatabase supportSQLiteDatabase = this.database;
        AlertSnackbar journalMode = null;
        // A closed database fails before any parsing; the throw null makes sure prepare never
        // returns in that case.
        if (!supportSQLiteDatabase.isOpen()) {
            BluetoothHelper.fail(21, "connection is closed");
            throw null;
        }
        String pgs = StringUtils.trim(native_sql).toString().toUpperCase(Locale.ROOT);

        // The scan stops two characters before the end so charAt(i2 + 1) stays in range. Text of
        // two characters or fewer, such as "AB", is never scanned, so it gets a plain TxStatement.
        int i = pgs.length() - 2;
        int i3 = -1;
        // find where the statement starts, skipping blanks and -- or /* */ comments
        if (i >= 0) {
            int i2 = 0;
            scan:
            while (i2 < i) {
                char char_1 = pgs.charAt(i2);
                if (Checks.compare(char_1, 32) > 0) {
                    if (char_1 != '-') {
                        if (char_1 == '/') {
                            int next = i2 + 1;
                            if (pgs.charAt(next) == '*') {
                                int after;
                                do {
                                    next++;
                                    next = StringUtils.indexOf(pgs, '*', next, 4);
                                    if (next < 0) {
                                        break scan;
                                    }
                                    after = next + 1;
                                } while (after < i && pgs.charAt(after) != '/');
                                i2 = next + 2;
                                continue;
                            }
                        }
                        i3 = i2;
                        break;
                    }
                    // A single "-" is taken as the statement start; "--" skips to the next
                    // newline, and a comment without one ends the scan.
                    if (pgs.charAt(i2 + 1) != '-') {
                        i3 = i2;
                        break;
                    }
                    i2 += 2;
                    i2 = StringUtils.indexOf(pgs, '\n', i2, 4);
                    if (i2 < 0) {
                        break;
                    }
                }
                i2++;
            }
        }

        String str;
        if (i3 >= 0 && i3 <= pgs.length()) {
            // At most three letters are kept: "  BEGIN IMMEDIATE" yields "BEG".
            str = pgs.substring(i3, Math.min(i3 + 3, pgs.length()));
        } else {
            str = null;
        }

        if (str == null) {
            return new TxStatement(supportSQLiteDatabase, native_sql);
        }

        TxMode txMode;
        switch (str.hashCode()) {
            case 65636:
                if (!str.equals("BEG")) {
                    txMode = null;
                    break;
                }
                // "EXCLUSIVE" is looked for anywhere in the text and wins over "IMMEDIATE"; a
                // BEGIN with neither is deferred.
                if (StringUtils.contains(pgs, "EXCLUSIVE", false)) {
                    txMode = TxMode.BEGIN_EXCLUSIVE;
                    break;
                }
                if (StringUtils.contains(pgs, "IMMEDIATE", false)) {
                    txMode = TxMode.BEGIN_IMMEDIATE;
                    break;
                }
                txMode = TxMode.BEGIN_DEFERRED;
                break;
            case 66913:
                txMode = str.equals("COM") ? TxMode.END : null;
                break;
            case 68795:
                txMode = str.equals("END") ? TxMode.END : null;
                break;
            case 81327:
                // A ROLLBACK containing " TO " gets no mode, so it ends up as a plain TxStatement.
                if (str.equals("ROL") && !StringUtils.contains(pgs, " TO ", false)) {
                    txMode = TxMode.ROLLBACK;
                    break;
                }
                txMode = null;
                break;
            default:
                txMode = null;
                break;
        }

        if (txMode != null) {
            return new TxStatement(supportSQLiteDatabase, native_sql, txMode);
        }

        if (str.equals("PRA")) {
            String lowerSql = pgs.toLowerCase(Locale.ROOT);
            if (StringUtils.contains(StringUtils.replace(lowerSql, "journal_mode", ""), "=", false)) {
                journalMode = AlertSnackbar.ALERT;
            }
        }
        if (journalMode != null) {
            return new TxStatement(supportSQLiteDatabase, native_sql,
                    new QueryStatement(supportSQLiteDatabase, native_sql));
        }

        int hashCode = str.hashCode();
        if (hashCode != 79487 ? hashCode != 81978 ? hashCode == 85954 && str.equals("WIT") : str.equals("SEL")
                : str.equals("PRA")) {
            return new QueryStatement(supportSQLiteDatabase, native_sql);
        }
        return new TxStatement(supportSQLiteDatabase, native_sql);
    }
}
