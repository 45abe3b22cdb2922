package com.lorvanex.bkp;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.db.MyDB;
import com.lorvanex.uncat.SettingsActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.DriveServer;
import unnamed.PersonalRecord;

/** Settings' Google Drive backup against the Drive server's stand-in: sign in, upload, list; with the server stopped, its error. */
@RunWith(RobolectricTestRunner.class)
public class DriveBackupTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void signsInUploadsAndLists() throws Exception {
        MyDB db = db();
        run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("First Person"), c));
        run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Second Person"), c));
        File root = folder.newFolder("drive");
        Activity home = launch();
        DriveServer server = new DriveServer(root, Uri.parse(home.getString(R.string.drive_root_url)).getPort());
        server.start();
        home.findViewById(id("img_setting")).performClick();
        Activity settings = started(home, SettingsActivity.class);
        settings.findViewById(id("btn_backup_googel")).performClick();
        CDRWer drive = started(settings, CDRWer.class);
        try {
            await("the signed-in account shows", () -> ((TextView) drive.findViewById(id("tv_about"))).getText().toString().contains("owner@localhost"));
            drive.findViewById(id("btn_upload")).performClick();
            // The first Drive call loads and instruments the client library, which can take a while on a cold start.
            for (int i = 0; i < 12 && root.list().length == 0; i++) {
                Thread.sleep(5000);
                idle();
            }
            await("uploaded", () -> root.list().length == 1);
            File backup = new File(root, root.list()[0]).listFiles()[0];
            assertEquals("SQLite format 3", new String(Files.readAllBytes(backup.toPath()), 0, 15, StandardCharsets.US_ASCII));
            RecyclerView list = drive.findViewById(id("recycler_backup"));
            await("listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        } finally {
            server.stop();
        }
        // The server stopped: the list's refresh shows the error, and the screen stays.
        drive.findViewById(id("btn_refresh")).performClick();
        await("error shown", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith(drive.getString(R.string.error)));
        assertFalse(drive.isFinishing());
    }
}
