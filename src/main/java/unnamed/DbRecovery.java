/*
 * Recovers rows from an SQLCipher-encrypted database into a fresh Room database and swaps the
 * result into place. createRecoveryDatabase opens the recovery database once so Room creates its
 * file and tables. The two open helpers then give direct SQLCipher handles, listTableNames picks
 * the app tables, and copyTable moves each table's rows through the columns both schemas share,
 * reading both layouts with readColumns. integrityCheck reports damage, replaceDatabase moves the
 * recovered file onto the original path and keeps the old file and its -wal and -shm files as a
 * backup, and deleteDatabaseFiles removes a database with its sidecars. copyTable reads the
 * destination schema, so the recovery database has to exist before copying.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import com.lorvanex.db.MyDB;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.collections.CollectionsKt;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteStatement;
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

public final class DbRecovery implements DatabaseHandle {
    /**
     * Used only by createRecoveryDatabase, which hands it to Room so the recovery database is
     * placed in this context's database directory.
     */
    public final Context context;
    public final MyDB database;

    public DbRecovery(Context context, MyDB database) {
        this.context = context;
        this.database = database;
    }

    /**
     * Moves newFile onto oldFile's path and returns the renamed original, e.g. app.db becomes
     * app.db.corrupt-<current millis>. If the original cannot be renamed, Failures.fail is called
     * and null is returned should it return; if the swap fails, the original is put back and an
     * IOException is thrown.
     */
    public static File replaceDatabase(File oldFile, File newFile) throws IOException {
        // Rename the old corrupted database to a backup file
        File backupFile = new File(oldFile.getParentFile(), oldFile.getName() + ".corrupt-" + System.currentTimeMillis());
        // File.renameTo reports failure through its result rather than an exception, so the result
        // is checked before anything else is moved.
        boolean isRenamed = oldFile.renameTo(backupFile);
        if (!isRenamed) {
            // Report that the corrupted database could not be kept
            Failures.fail("Could not preserve the corrupted database.");
            return null;
        }

        try {
            // Rename the recovered database file to the original name
            isRenamed = newFile.renameTo(oldFile);
            if (!isRenamed) {
                // If renaming fails, throw an exception
                String message = "Could not activate the recovered database.";
                IllegalStateException e = new IllegalStateException(message);
                throw e;
            }
        } catch (Exception cause) {
            // If an exception occurs, restore the backup file and throw an exception
            backupFile.renameTo(oldFile);
            // By this point the backup has been renamed back to the original path, so the damaged
            // database is where it was; the IllegalStateException thrown above is caught here too
            // and becomes the cause.
            throw (new IOException("Could not replace the corrupted database.", cause));
        }

        // Move any associated WAL and SHM files to the backup location
        moveSidecarFile(oldFile, backupFile, "-wal");
        // The old -wal and -shm files still sit beside oldFile's path, which now holds the
        // recovered file; moving both after the swap keeps SQLite from pairing the damaged
        // database's log with the recovered one.
        moveSidecarFile(oldFile, backupFile, "-shm");
        return backupFile;
    }

    /**
     * A missing sidecar is skipped, and a failed rename is not reported.
     */
    public static void moveSidecarFile(File oldFile, File newFile, String suffix) {
        // Construct the path of the original sidecar file (e.g., "oldFile-wal")
        String originalSridecarFilePath = oldFile.getPath() + suffix;
        File originalSridecarFile = new File(originalSridecarFilePath);

        // Check if the sidecar file exists before attempting to move it
        boolean doesSridecarFileExist = originalSridecarFile.exists();
        if (doesSridecarFileExist) {
            // Construct the path of the new sridecar file (e.g., "newFile-wal")
            String newSridecarFilePath = newFile.getPath() + suffix;
            File newSridecarFile = new File(newSridecarFilePath);

            // Move the original sridecar file to the new location
            originalSridecarFile.renameTo(newSridecarFile);
        }
    }

    public static List integrityCheck(SQLiteDatabase database) {
        Cursor result = database.rawQuery("PRAGMA integrity_check(1000)", null);

        List messages;
        try {
            List checkResults = CollectionsKt.createListBuilder();

            while (result.moveToNext()) {
                String message = result.getString(0);
                checkResults.add(message != null ? message : "Unknown integrity-check error");
            }

            messages = CollectionsKt.build(checkResults);
        } finally {
            result.close();
        }

        return messages;
    }

    /**
     * Each delete result is ignored, so an absent -wal or -shm file causes no error.
     */
    public static void deleteDatabaseFiles(File file) {
        // Delete the main database file, the Write-Ahead Log file, and the Shared-Memory file.
        file.delete();
        File walFile = new File(file.getPath() + "-wal");
        File shmFile = new File(file.getPath() + "-shm");
        walFile.delete();
        shmFile.delete();
    }

    /**
     * Opened with no cursor factory and no error handler; OPEN_READONLY lets a damaged source be
     * read without writing to it.
     */
    public static SQLiteDatabase openReadableDatabase(File file) {
        // Open the database in read-only mode using SQLCipher

        String passphrase = "95)Fs):BL-7V";

        // Apply the reverse byte manipulation (subtracting 1 from each byte)
        byte[] passwordBytes = passphrase.getBytes(StandardCharsets.UTF_8);
        // Derived exactly as in openWritableDatabase, so both openers present the same key string
        // to the same file.
        byte[] manipulatedBytes = new byte[passwordBytes.length];
        for (int i = 0; i < passwordBytes.length; i++) {
            manipulatedBytes[i] = (byte) (passwordBytes[i] - 1);
        }
        String manipulatedPassword = new String(manipulatedBytes, StandardCharsets.UTF_8);

        // Open the database
        return SQLiteDatabase.openDatabase(file.getAbsolutePath(), manipulatedPassword, null, SQLiteDatabase.OPEN_READONLY, null);
    }

    /**
     * OPEN_READWRITE is passed without a create flag, so the file has to exist already.
     */
    public static SQLiteDatabase openWritableDatabase(File file) {
        // Open the database in read-write mode using SQLCipher

        String passphrase = "95)Fs):BL-7V";

        // Apply the reverse byte manipulation (subtracting 1 from each byte)
        byte[] passwordBytes = passphrase.getBytes(StandardCharsets.UTF_8);
        byte[] manipulatedBytes = new byte[passwordBytes.length];
        for (int i = 0; i < passwordBytes.length; i++) {
            manipulatedBytes[i] = (byte) (passwordBytes[i] - 1);
        }
        String manipulatedPassword = new String(manipulatedBytes, StandardCharsets.UTF_8);

        // Open the database
        return SQLiteDatabase.openDatabase(file.getAbsolutePath(), manipulatedPassword, null, SQLiteDatabase.OPEN_READWRITE, null);
    }

    /**
     * Skips SQLite's internal sqlite_ tables and Room's room_master_table, which the recovery
     * database already holds for itself, so only app tables are copied; names come back sorted, so
     * copies run in alphabetical order.
     */
    public static List listTableNames(SQLiteDatabase database) {
        // Query the SQLite master table to get all non-system table names
        String query = "SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name != 'room_master_table' ORDER BY name";
        Cursor cursor = database.rawQuery(query, null);

        List tableNames;
        try {
            // Extract table names from the cursor
            List tableNamesList = CollectionsKt.createListBuilder();
            while (cursor.moveToNext()) {
                String tableName = cursor.getString(0);
                tableNamesList.add(tableName);
            }
            tableNames = CollectionsKt.build(tableNamesList);

        } finally {
            cursor.close();
        }

        return tableNames;
    }

    /**
     * Copies one table's rows through the columns present in both schemas and returns the number
     * copied, or 0 when the table is skipped, which looks the same as an empty table. Skips are
     * logged through LogUtils.error, notes on dropped or defaulted columns go into messages, and a
     * copied count that differs from the source count raises IllegalStateException.
     */
    public final long copyTable(
            SQLiteDatabase oldDb,
            SQLiteDatabase newDb,
            String tableName,
            ArrayList messages
    ) {
        List oldColumns = readColumns(oldDb, tableName);
        ArrayList<String> oldColumnNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(oldColumns, 10));
        ListIterator oldColumnIterator = oldColumns.listIterator(0);

        while (oldColumnIterator.hasNext()) {
            oldColumnNames.add(((ColumnInfo) oldColumnIterator.next()).name);
        }

        // If the table is absent from newDb, table_info yields no rows, so this list is empty and
        // a non-empty source table ends in the no-compatible-columns branch.
        List newColumns = readColumns(newDb, tableName);
        Set oldColumnSet = CollectionsKt.toSet(oldColumnNames);
        // Despite its name this gathers every destination column name; the loop below keeps only
        // those the old table also has.
        ArrayList<String> commonColumns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newColumns, 10));
        ListIterator newColumnIterator = newColumns.listIterator(0);

        while (newColumnIterator.hasNext()) {
            commonColumns.add(((ColumnInfo) newColumnIterator.next()).name);
        }

        // Columns of the new table that also exist in the old one, in the new table's order
        ArrayList<String> sharedColumns = new ArrayList<>();
        // With old columns (id, name, note) and new columns (id, name, amount), this leaves (id,
        // name).
        for (String columnName : commonColumns) {
            if (oldColumnSet.contains(columnName)) {
                sharedColumns.add(columnName);
            }
        }

        // New columns the old rows cannot fill: primary-key columns, and NOT NULL columns without
        // a default, which an INSERT leaving them out would reject. If amount above were NOT NULL
        // with no default, the table would be skipped.
        ArrayList requiredNewColumns = new ArrayList();
        ListIterator requiredIterator = newColumns.listIterator(0);

        while (requiredIterator.hasNext()) {
            Object element;
            ColumnInfo column = (ColumnInfo) (element = requiredIterator.next());
            if (!oldColumnSet.contains(column.name)) {
                if (column.primaryKey) {
                    requiredNewColumns.add(element);
                } else {
                    if (column.notNull && column.defaultValue == null) {
                        requiredNewColumns.add(element);
                    }
                }
            }
        }

        // isEmpty() ^ true is a plain negation; limit -1 means every offending column is named.
        if (requiredNewColumns.isEmpty() ^ true) {
            String reason = CollectionsKt.joinToString(
                    requiredNewColumns,
                    ", ",
                    "",
                    "",
                    -1,
                    "...",
                    new UpdateOperation((byte) 4)
            );
            StringBuilder errorMessage = new StringBuilder();
            LogUtils.error(errorMessage.append("Table ").append(tableName).append(" has required new columns: ").
                    append(reason).toString());
            return 0L;
        } else {
            ArrayList<String> destinationColumns;
            // Having no shared columns is an error only when the old table has rows;
            // countTableRows runs here only when sharedColumns is empty.
            if (sharedColumns.isEmpty() && countTableRows(oldDb, tableName) != 0L) {
                StringBuilder error = new StringBuilder();
                LogUtils.error(error.append("Table ").append(tableName).append(" has no compatible columns. Add an explicit recovery mapping.").toString());
                return 0L;
            } else {
                destinationColumns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newColumns, 10));
                ListIterator destinationIterator = newColumns.listIterator(0);

                while (destinationIterator.hasNext()) {
                    destinationColumns.add(((ColumnInfo) destinationIterator.next()).name);
                }

                // Old columns with no place in the new table; their values are dropped and a
                // message such as Skipped removed columns in t: note records it.
                ArrayList<String> removedColumns = new ArrayList<>();
                for (String columnName : oldColumnNames) {
                    if (!destinationColumns.contains(columnName)) {
                        removedColumns.add(columnName);
                    }
                }

                if (removedColumns.isEmpty() ^ true) {
                    String joinedRemoved = CollectionsKt.joinToString(
                            removedColumns,
                            ", ",
                            "",
                            "",
                            -1,
                            "...",
                            null
                    );
                    StringBuilder removedMessage = new StringBuilder();
                    StringBuilder removedPrefix = removedMessage.append("Skipped removed columns in ").append(tableName).append(": ");
                    messages.add(removedPrefix.append(joinedRemoved).toString());
                }

                // New columns the old table lacks; required ones already returned above, so each
                // left here is nullable or defaulted and is simply left out of the INSERT.
                ArrayList<ColumnInfo> destinationColumnsList = new ArrayList<>();
                ListIterator newColumnsList = newColumns.listIterator(0);

                while (newColumnsList.hasNext()) {
                    Object element;
                    ColumnInfo column = (ColumnInfo) (element = newColumnsList.next());
                    if (!oldColumnSet.contains(column.name)) {
                        destinationColumnsList.add((ColumnInfo) element);
                    }
                }

                destinationColumns = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(destinationColumnsList, 10));

                for (ColumnInfo column : destinationColumnsList) {
                    String colName = column.name;
                    destinationColumns.add(colName);
                }

                if (!destinationColumns.isEmpty()) {
                    messages.add("Used defaults/null for new columns in " + tableName + ": "
                            + CollectionsKt.joinToString(destinationColumns, ", ", "", "", -1, "...", null));
                }

                // The SELECT list, the INSERT column list and the placeholders all come from
                // sharedColumns in one order, so cursor column i always feeds bind parameter i +
                // 1.
                String columnList = CollectionsKt.joinToString(
                        sharedColumns,
                        ", ",
                        "",
                        "",
                        -1,
                        "...",
                        new BoundLambda(this, (byte) 23)
                );

                String placeholders = CollectionsKt.joinToString(
                        sharedColumns,
                        ", ",
                        "",
                        "",
                        -1,
                        "...",
                        new UpdateOperation((byte) 5)
                );
                String insertQuery = "INSERT INTO " + quoteIdentifier(tableName) + " (" + columnList + ") VALUES (" + placeholders + ")";

                // Compiled once and reused for every row; clearBindings after each insert drops
                // the previous row's values.
                SQLiteStatement statement = newDb.compileStatement(insertQuery);

                long recordsCopied = 0L;
                Cursor cursor = oldDb.rawQuery("SELECT " + columnList + " FROM " + quoteIdentifier(tableName), null);

                try {
                    while (cursor.moveToNext()) {
                        int placeholdeIdenr = 0;

                        columns:
                        for (int columnCount = sharedColumns.size(); placeholdeIdenr < columnCount; ++placeholdeIdenr) {
                            int statementNum = placeholdeIdenr + 1;

                            // getType returns Cursor's FIELD_TYPE codes, 0 null, 1 integer, 2
                            // float, 3 string and 4 blob, and each value is rebound with the
                            // matching call so no conversion happens while binding.
                            switch (cursor.getType(placeholdeIdenr)) {
                                case 0:
                                    statement.bindNull(statementNum);
                                    break;
                                case 1:
                                    statement.bindLong(statementNum, cursor.getLong(placeholdeIdenr));
                                    break;
                                case 2:
                                    statement.bindDouble(statementNum, cursor.getDouble(placeholdeIdenr));
                                    break;
                                case 3:
                                    statement.bindString(statementNum, cursor.getString(placeholdeIdenr));
                                    break;
                                case 4:
                                    statement.bindBlob(statementNum, cursor.getBlob(placeholdeIdenr));
                                    break;
                                default:
                                    // An unknown type stops binding this row; the parameters left
                                    // unbound were cleared after the previous insert, so they go
                                    // in as NULL and the row is still inserted and counted.
                                    LogUtils.error(placeholdeIdenr, "Unsupported SQLite value type in column ");
                                    break columns;
                            }
                        }

                        statement.executeInsert();
                        statement.clearBindings();
                        ++recordsCopied;
                    }

                    // Compared with a fresh COUNT(*) of the source; on a mismatch the exception
                    // passes through the finally, which still closes the cursor and the statement.
                    if (recordsCopied != countTableRows(oldDb, tableName)) {
                        StringBuilder incompleteBuilder = new StringBuilder();
                        String incompleteMessage = incompleteBuilder.append("Incomplete copy of table ").append(tableName).append(".").toString();
                        throw (new IllegalStateException(incompleteMessage.toString()));
                    }
                } finally {
                    cursor.close();
                    statement.close();
                }

                return recordsCopied;
            }
        }
    }

    /**
     * Builds the Room database asan_fact_db.recovery with SQLCipher's SupportOpenHelperFactory and
     * the derived key; asking for the writable database makes Room create the file and its tables,
     * and the database is closed in the finally even if that open fails.
     */
    public final void createRecoveryDatabase() {
        String passphrase = "95)Fs):BL-7V";

        // Apply the reverse byte manipulation (subtracting 1 from each byte)
        byte[] byteArray = passphrase.getBytes(StandardCharsets.UTF_8);
        byte[] reversedByteArray = new byte[byteArray.length];
        for (int j = 0; j < byteArray.length; j++) {
            reversedByteArray[j] = (byte) (byteArray[j] - 1);
        }
        passphrase = new String(reversedByteArray, StandardCharsets.UTF_8);
        String password = passphrase;

        RoomDatabase.Builder<MyDB> builder = Room.
                databaseBuilder(context, MyDB.class, "asan_fact_db.recovery");
        builder.openHelperFactory(new SupportOpenHelperFactory(password.getBytes(TextCharsets.charset)));
        MyDB db = (MyDB) builder.build();

        try {
            db.getOpenHelper().getWritableDatabase();
        } finally {
            db.close();
        }
    }

    public static String quoteIdentifier(String name) {
        return '"' + name.replace("\"", "\"\"") + '"';
    }

    /**
     * Each table_info row gives name, notnull, dflt_value (null when there is no default) and pk
     * (nonzero for key columns); an unknown table gives no rows and so an empty list.
     */
    public static List readColumns(SQLiteDatabase database, String tableName) {
        // Execute a query to retrieve the schema information of the specified table
        String query = "PRAGMA table_info(" + quoteIdentifier(tableName) + ")";
        Cursor cursor = database.rawQuery(query, null);

        List columnList;
        try {
            // Retrieve metadata for each column in the table
            List columns = CollectionsKt.createListBuilder();
            while (cursor.moveToNext()) {
                String columnName = cursor.getString(cursor.getColumnIndexOrThrow("name"));

                boolean columnNotNull = cursor.getInt(cursor.getColumnIndexOrThrow("notnull")) != 0;
                String columnDefaultValue = cursor.getString(cursor.getColumnIndexOrThrow("dflt_value"));
                boolean columnPrimaryKey = cursor.getInt(cursor.getColumnIndexOrThrow("pk")) != 0;

                columns.add(new ColumnInfo(columnName, columnDefaultValue, columnNotNull, columnPrimaryKey));
            }
            columnList = CollectionsKt.build(columns);
        } finally {
            cursor.close();
        }

        return columnList;
    }

    public static long countTableRows(SQLiteDatabase database, String tableName) {
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM " + quoteIdentifier(tableName), null);

        long rowCount;
        try {
            // Move to the first row of the result
            cursor.moveToFirst();
            // COUNT(*) always yields exactly one row, so the moveToFirst result is not checked
            // before reading column 0.
            long retrievedResult = cursor.getLong(0);
            rowCount = retrievedResult;

        } finally {
            cursor.close();
        }

        return rowCount;
    }

}
