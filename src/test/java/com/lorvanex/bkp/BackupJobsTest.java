package com.lorvanex.bkp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.lorvanex.db.MyDB;
import com.lorvanex.uncat.ActivityManagerSps;
import com.lorvanex.uncat.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppComponent;
import unnamed.PersonalRecord;

/** The local backup from the program's start: settings, the data screen's export card, then its import card. */
@RunWith(RobolectricTestRunner.class)
public class BackupJobsTest {

    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, intent).setup().get();
        idle();
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static void await(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.lorvanex");
    }

    private static Activity started(Activity from, Class<? extends Activity> screen) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return opened;
    }

    /** The app's database as the program gets it: MyDB from the application's component. */
    private static MyDB db() {
        Object component = ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        return (MyDB) ((AppComponent) component).myDbProvider.get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    private static boolean stored(MyDB db, long personId) throws Exception {
        return run((s, c) -> db.daoPersonal().getPersonalById(personId, c)) != null;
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
        long before = run((s, c) -> db.daoPersonal().insertPersonal(new PersonalRecord("Backed Up"), c));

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
        assertEquals("SQLite format 3", new String(java.nio.file.Files.readAllBytes(target.toPath()), 0, 15, java.nio.charset.StandardCharsets.US_ASCII));

        // A person added after the backup is gone once the backup is restored.
        long after = run((s, c) -> db.daoPersonal().insertPersonal(new PersonalRecord("After Backup"), c));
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
