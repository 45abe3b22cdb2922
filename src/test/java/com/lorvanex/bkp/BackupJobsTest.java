/*
 * Drives the local backup paths under Robolectric the way a user would. The paths are Settings and
 * the data screen ActivityManagerSps, Home started with a restore extra into AcTransfer, the
 * old-database screen AcOlToNe, and Home's back button. answer() replies to each file picker a
 * button starts with a file under the app's files directory. Outcomes are read from the Room
 * database through stored() or imported(), or from dialogs, toasts and files. Work that ends later
 * is polled with await(); fixed sleeps are not used.
 */
package com.lorvanex.bkp;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.awaitRestartAsked;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.imported;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.openSettings;
import static com.lorvanex.AppRun.personsIn;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static com.lorvanex.AppRun.writeOldDatabase;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvanex.db.MyDB;
import com.lorvanex.home.HomeActivity;
import com.lorvanex.transf.AcOlToNe;
import com.lorvanex.transf.AcTransfer;
import com.lorvanex.uncat.ActivityManagerSps;
import com.lorvanex.uncat.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import unnamed.ChekHolder;
import unnamed.ConfigService;
import unnamed.PersonalRecord;

/** The local backup from the program's start: settings, the data screen's export card, then its import card; the previous version's data taken in. */
@RunWith(RobolectricTestRunner.class)
public class BackupJobsTest {

    /**
     * Queries the DAO on every call, so a check made after a restore sees the restored data and
     * not an earlier answer.
     */
    private static boolean stored(MyDB db, long personId) throws Exception {
        return run(c -> db.daoPersonal().getPersonalById(personId, c)) != null;
    }

    /** The picker a card started is answered as the user would answer it: with [result]. */
    private static void answer(Activity screen, Intent result) {
        // Takes the latest startActivityForResult from this screen. The assertion fails at once
        // when the tap started no picker, rather than later inside an await.
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no picker asked for", asked);
        // Returns RESULT_OK with the chosen file's Uri, the same way a picker result arrives. The
        // idle() that follows runs the work this result posts.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, result);
        idle();
    }

    @Test
    public void backupFileIsWrittenAndRestored() throws Exception {
        MyDB db = db();
        // Inserted before the export, so this person must survive the round trip. The id is kept
        // for the lookup after the restore.
        long before = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Backed Up"), c));

        Activity settings = openSettings();
        settings.findViewById(id("tv_setting11")).performClick();
        Activity data = started(settings, ActivityManagerSps.class);
        // The reset card is only checked for its confirmation text. The dialog is dismissed, not
        // confirmed, so the rest of the test runs on the data inserted above.
        data.findViewById(id("cardResetDatabase")).performClick();
        assertEquals("the reset card asks first", data.getString(com.lorvanex.R.string.msg_hazf_etla), ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Export: the card asks where to save; the document chosen gets the database.
        File target = new File(RuntimeEnvironment.getApplication().getFilesDir(), "chosen.mrbackup");
        data.findViewById(id("cardBackupExport")).performClick();
        answer(data, new Intent().setData(Uri.fromFile(target)));
        // fileState stays null until the export reports, so both null and a non-success value keep
        // the wait polling.
        await("the export reports success", () -> {
            ChekHolder exported = ((ActivityManagerSps) data).getSpsViewModel().fileState.getValue();
            return exported != null && exported.isSuccess();
        });
        // Every SQLite 3 file begins with this ASCII header, so the target holds a database file
        // and not some other bytes.
        assertEquals("SQLite format 3", new String(Files.readAllBytes(target.toPath()), 0, 15, StandardCharsets.US_ASCII));

        // A person added after the backup is gone once the backup is restored.
        long after = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("After Backup"), c));
        // This confirms the insert took effect, so the later check that the person is gone is
        // meaningful.
        assertTrue(stored(db, after));
        data.findViewById(id("cardBackupImport")).performClick();
        answer(data, new Intent().setData(Uri.fromFile(target)));
        // Read once the restore has ended, not while the file is copied.
        awaitRestartAsked();
        // Both checks are needed, because the later person's absence alone would also pass if the
        // restore had emptied everything.
        assertFalse("the person added after the backup is gone", stored(db, after));
        assertTrue("the backed-up person is back", stored(db, before));
    }

    /** Home started after a reset (its restore extra) opens the transfer screen, which takes in `mr`; then its pick refuses a file that is no database and takes in an old one. */
    @Test
    public void oldVersionDatabaseArrivesAfterTheResetAndThroughThePick() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The old database file is the one named mr in the databases directory. It is filled
        // before Home starts so the transfer can find it.
        File mr = app.getDatabasePath("mr");
        writeOldDatabase(mr);
        // The extra's value is passed exactly as written. The test expects Home, started with it,
        // to open AcTransfer.
        Intent start = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtra("INTENT_RESET_OK_GO_AC_RESTORE", 7860591);
        Activity home = Robolectric.buildActivity(HomeActivity.class, start).setup().get();
        idle();
        AcTransfer transfer = started(home, AcTransfer.class);
        MyDB db = db();
        // The test cannot tell when the import ends, so the imported rows are polled until they
        // show.
        await("the old database imported", () -> imported(db));
        // Once mr has been taken in, the test expects it to be moved away and not left beside the
        // new data.
        assertFalse("mr moved aside", mr.exists());

        View pick = transfer.findViewById(id("btn_select_bk_file"));
        // Waiting for VISIBLE makes the click below come only after the import is over.
        // performClick would fire on a hidden view too.
        await("the pick offered once the import is over", () -> pick.getVisibility() == View.VISIBLE);
        // This person marks the current data. It shows that the refused file leaves that data
        // untouched and that the accepted file replaces it.
        long kept = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Kept"), c));
        File text = new File(app.getFilesDir(), "notes.txt");
        Files.write(text.toPath(), "no database".getBytes(StandardCharsets.UTF_8));
        pick.performClick();
        answer(transfer, new Intent().setData(Uri.fromFile(text)));
        await("a file that is no database refused", () -> ShadowToast.showedToast(app.getString(com.lorvanex.R.string.file_entekhabi_file_backup_nabod)));
        // Both must hold after the refused pick: the person added later and the rows imported
        // earlier.
        assertTrue("the data is kept", stored(db, kept) && imported(db));

        File picked = new File(app.getFilesDir(), "old.db");
        writeOldDatabase(picked);
        pick.performClick();
        answer(transfer, new Intent().setData(Uri.fromFile(picked)));
        // The picked import empties the current data first, so the added person must vanish while
        // the old rows appear. A DAO error while the data is switched counts as not done yet.
        await("the data emptied and the picked database imported", () -> {
            try {
                return !stored(db, kept) && imported(db);
            } catch (Exception e) {
                return false;
            }
        });
    }

    /** Settings' old-database button: an `mr` that is no database is refused with a message; then the screen finds `mr`, its backup button saves a copy to the document chosen, its start button (confirmed) takes it in. */
    @Test
    public void oldVersionScreenSavesAndImportsTheOldDatabase() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File mr = app.getDatabasePath("mr");
        // The databases directory may not exist yet in a fresh sandbox, and Files.write needs the
        // parent directory.
        mr.getParentFile().mkdirs();
        // Plain text in mr: the screen can find the file and enable start, but the import of it
        // must fail.
        Files.write(mr.toPath(), "no database".getBytes(StandardCharsets.UTF_8));
        Activity settings = openSettings();
        settings.findViewById(id("btn_inset_old_db")).performClick();
        AcOlToNe refusing = started(settings, AcOlToNe.class);
        View start = refusing.findViewById(id("btnStartBaznevisi"));
        // The screen looks for the file after opening, and the click below needs the enabled
        // button.
        await("the old file found", start::isEnabled);
        start.performClick();
        // idle() lets the confirmation dialog appear before it is fetched as the latest dialog.
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The failure is recognised by its toast text. Start must be enabled again afterwards so
        // the same screen can try again.
        await("an `mr` that is no database: its failure shown", () -> ShadowToast.showedToast(app.getString(com.lorvanex.R.string.unsuccess_operation)));
        assertTrue("the screen usable again", start.isEnabled());

        // A real database now replaces the text. Its bytes are kept to compare with the saved
        // copy.
        writeOldDatabase(mr);
        byte[] oldBytes = Files.readAllBytes(mr.toPath());
        // A new screen is opened so it finds the new file, not the text file the first screen saw.
        settings.findViewById(id("btn_inset_old_db")).performClick();
        AcOlToNe screen = started(settings, AcOlToNe.class);
        TextView path = screen.findViewById(id("tv_path_db"));
        // The shown path names the file that will be copied and imported.
        await("the old database found", () -> mr.getPath().equals(path.getText().toString()));

        File copy = new File(app.getFilesDir(), "old.mrbackup");
        screen.findViewById(id("baznevisi_btnBackup")).performClick();
        answer(screen, new Intent().setData(Uri.fromFile(copy)));
        // Waiting on the full length first keeps the comparison from reading a copy that is still
        // being written.
        await("the copy saved", () -> copy.length() == oldBytes.length);
        assertArrayEquals(oldBytes, Files.readAllBytes(copy.toPath()));

        screen.findViewById(id("btnStartBaznevisi")).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MyDB db = db();
        await("the old database imported", () -> imported(db));
        // Both the imported rows and the success toast are awaited, so neither alone can pass the
        // test.
        await("the screen told it is over", () -> ShadowToast.showedToast(app.getString(com.lorvanex.R.string.ba_mofagheat_anjam_shod)));
    }

    /** Home's back with the backup prompt on: the dialog's "save to a file" writes a backup holding the data; with the prompt turned off in Settings, Home closes. */
    @Test
    public void homeBackOffersABackupUnlessTurnedOff() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MyDB db = db();
        // Two named persons let the backup's contents be checked by name.
        run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("First Kept"), c));
        run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Second Kept"), c));
        FragmentActivity home = launch();
        // With the prompt setting never changed, back is expected to show the choiceFileSetting
        // dialog and not finish Home.
        home.getOnBackPressedDispatcher().onBackPressed();
        await("the backup dialog shown", () -> home.getSupportFragmentManager().findFragmentByTag("choiceFileSetting") != null);
        assertFalse(home.isFinishing());
        ((DialogFragment) home.getSupportFragmentManager().findFragmentByTag("choiceFileSetting")).getView().findViewById(id("btnSaveFileP")).performClick();
        // peek leaves the request queued, so answer() can still take it.
        await("the save-as picker", () -> shadowOf(home).peekNextStartedActivityForResult() != null);
        File saved = new File(app.getFilesDir(), "home.mrbackup");
        answer(home, new Intent().setData(Uri.fromFile(saved)));
        // containsAll lets the file hold other persons besides the two added here.
        await("the backup written to the file chosen", () -> personsIn(saved).containsAll(Arrays.asList("First Kept", "Second Kept")));

        Activity second = launch();
        second.findViewById(id("img_setting")).performClick();
        Activity settings = started(second, SettingsActivity.class);
        CompoundButton prompt = settings.findViewById(id("chek_show_backup"));
        // The switch starts checked, which matches the fallback of true that getBoolean uses below
        // when the key was never stored.
        await("the prompt's setting shown", prompt::isChecked);
        prompt.setChecked(false);
        // Polled until the switch's change is found in ConfigService under is_show_backup.
        await("the prompt turned off", () -> !new ConfigService(app).getBoolean("is_show_backup", true));
        // A new Home is launched after the change so that the change is what it reads.
        FragmentActivity again = launch();
        again.getOnBackPressedDispatcher().onBackPressed();
        await("Home closes", again::isFinishing);
        // With the prompt off, back finishes Home and no dialog fragment is added.
        assertNull(again.getSupportFragmentManager().findFragmentByTag("choiceFileSetting"));
    }
}
