package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.io.File;
import java.nio.charset.StandardCharsets;
import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SqlCipherStandInTest {
    @Test
    public void databaseOpenedThroughTheSqlCipherPathAnswersQueries() {
        SupportSQLiteOpenHelper helper = new SupportOpenHelperFactory("key".getBytes(StandardCharsets.UTF_8)).create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name("cipher.db")
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE riz_fact (id INTEGER PRIMARY KEY, amount REAL)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        helper.getWritableDatabase().execSQL("INSERT INTO riz_fact (amount) VALUES (?)", new Object[]{12.5});
        helper.close();

        File file = RuntimeEnvironment.getApplication().getDatabasePath("cipher.db");
        SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), "key", null, SQLiteDatabase.OPEN_READONLY, null);
        Cursor cursor = db.rawQuery("SELECT amount FROM riz_fact WHERE id = ?", new String[]{"1"});
        assertTrue(cursor.moveToFirst());
        assertEquals(12.5, cursor.getDouble(0), 0);
        cursor.close();
        db.close();
    }
}
