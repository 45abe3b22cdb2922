package com.lorvanex.bkp;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.lorvanex.db.MyDB;
import com.lorvanex.uncat.ActivityManagerSps;
import com.lorvanex.uncat.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.PersonalRecord;

/** The local backup from the program's start: settings, the data screen's export card, then its import card. */
@RunWith(RobolectricTestRunner.class)
public class BackupJobsTest {

    private static boolean stored(MyDB db, long personId) throws Exception {
        return run(c -> db.daoPersonal().getPersonalById(personId, c)) != null;
    }

    /** The picker a card started is answered as the user would answer it: with [result]. */
    private static void answer(Activity screen, Intent result) {
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker asked for", asked);
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void backupFileIsWrittenAndRestored() throws Exception {
        MyDB db = db();
        long before = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Backed Up"), c));

        Activity home = launch();
        home.findViewById(id("img_setting")).performClick();
        Activity settings = started(home, SettingsActivity.class);
        settings.findViewById(id("tv_setting11")).performClick();
        Activity data = started(settings, ActivityManagerSps.class);

        // Export: the card asks where to save; the document chosen gets the database.
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chosen.mrbackup");
        data.findViewById(id("cardBackupExport")).performClick();
        answer(data, new Intent().setData(Uri.fromFile(target)));
        await("backup file written", () -> target.length() > 0);
        assertEquals("SQLite format 3", new String(Files.readAllBytes(target.toPath()), 0, 15, StandardCharsets.US_ASCII));

        // A person added after the backup is gone once the backup is restored.
        long after = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("After Backup"), c));
        assertTrue(stored(db, after));
        data.findViewById(id("cardBackupImport")).performClick();
        answer(data, new Intent().setData(Uri.fromFile(target)));
        await("backup restored", () -> {
            try {
                return !stored(db, after);
            } catch (Exception e) {
                return false;
            }
        });
        assertTrue("the backed-up person is back", stored(db, before));
    }
}
