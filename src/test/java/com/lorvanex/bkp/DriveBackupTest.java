package com.lorvanex.bkp;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.imported;
import static com.lorvanex.AppRun.openSettings;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.shows;
import static com.lorvanex.AppRun.started;
import static com.lorvanex.AppRun.writeOldDatabase;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.net.Uri;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.db.MyDB;
import com.lorvanex.transf.AcOlToNe;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.DriveServer;
import unnamed.PersonalRecord;

/** Settings' Google Drive backup against the Drive server's stand-in: sign in, upload, list, restore (an old version's backup through the old-database screen); with the server stopped, its error. */
@RunWith(RobolectricTestRunner.class)
public class DriveBackupTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private static boolean stored(MyDB db, long personId) throws Exception {
        return run(c -> db.daoPersonal().getPersonalById(personId, c)) != null;
    }

    /** The Drive server's stand-in on the drive_root_url setting's port, its files kept under [root]. */
    private static DriveServer serve(File root) {
        DriveServer server = new DriveServer(root, Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.drive_root_url)).getPort());
        server.start();
        return server;
    }

    /** Home, Settings, its Drive button: the Drive screen once signed in and connected. */
    private static CDRWer openDrive() throws Exception {
        Activity settings = openSettings();
        settings.findViewById(id("btn_backup_googel")).performClick();
        CDRWer drive = started(settings, CDRWer.class);
        await("the signed-in account shows", () -> ((TextView) drive.findViewById(id("tv_about"))).getText().toString().contains("owner@localhost"));
        // The screen is connected once its first list shows: the Drive client is built then.
        await("connected", () -> ((RecyclerView) drive.findViewById(id("recycler_backup"))).getAdapter() != null);
        return drive;
    }

    @Test
    public void backsUpListsAndRestores() throws Exception {
        MyDB db = db();
        long first = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("First Person"), c));
        long second = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Second Person"), c));
        File root = folder.newFolder("drive");
        DriveServer server = serve(root);
        CDRWer drive;
        try {
            drive = openDrive();
            RecyclerView list = drive.findViewById(id("recycler_backup"));
            drive.findViewById(id("btn_upload")).performClick();
            await("uploaded and listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
            File backup = new File(root, root.list()[0]).listFiles()[0];
            assertEquals("SQLite format 3", new String(Files.readAllBytes(backup.toPath()), 0, 15, StandardCharsets.US_ASCII));

            // A person deleted after the backup is back once the backup is restored from Drive.
            PersonalRecord deleted = run(c -> db.daoPersonal().getPersonalById(second, c));
            run(c -> db.daoPersonal().delete(deleted, c));
            assertFalse(stored(db, second));
            assertTrue(shows(list, backup.getName()));
            list.getChildAt(0).findViewById(id("tv_reatore_backup")).performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await("restored", () -> {
                TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
                return message != null && drive.getString(R.string.ba_mofagheat_anjam_shod).contentEquals(message.getText());
            });
            assertTrue("both persons are back", stored(db, first) && stored(db, second));
        } finally {
            server.stop();
        }
        // The server stopped: the list's refresh shows the error, and the screen stays.
        drive.findViewById(id("btn_refresh")).performClick();
        await("error shown", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(drive.getString(R.string.khata_daryaft_ettlat)));
        assertFalse(drive.isFinishing());
    }

    /** A backup the old version made (its database `mr`) restored from Drive: the old-database screen takes in its persons, product and invoice. */
    @Test
    public void restoresTheOldVersionsBackupThroughTheOldDatabaseScreen() throws Exception {
        File old = new File(folder.newFolder("old"), "old.mrbackup");
        writeOldDatabase(old);
        // Uploaded: the stand-in keeps each file as id/name.
        File root = folder.newFolder("drive");
        new File(root, "0ldversion").mkdirs();
        Files.copy(old.toPath(), new File(root, "0ldversion/old.mrbackup").toPath());
        DriveServer server = serve(root);
        try {
            CDRWer drive = openDrive();
            RecyclerView list = drive.findViewById(id("recycler_backup"));
            await("the old backup listed", () -> shows(list, "old.mrbackup"));
            list.getChildAt(0).findViewById(id("tv_reatore_backup")).performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            await("the old-database screen opened", () -> shadowOf(drive).peekNextStartedActivity() != null);
            AcOlToNe screen = started(drive, AcOlToNe.class);
            TextView path = screen.findViewById(id("tv_path_db"));
            await("the downloaded backup is the old database it shows", () -> screen.getDatabasePath("mr").getPath().equals(path.getText().toString()));
            screen.findViewById(id("btnStartBaznevisi")).performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            MyDB db = db();
            await("its persons, product and invoice taken in", () -> imported(db));
        } finally {
            server.stop();
        }
    }
}
