/*
 * Exercises the Dropbox screen end to end against a local DropboxServer that stores files under a
 * temporary folder and listens on the port of the screen's own API URL. The app is launched first,
 * then the screen is built directly through its controller. The helper tap clicks a button and
 * waits until that button's log line appears. The steps depend on their order: list before login,
 * then upload, create folder, list, download and delete, each building on the files the previous
 * step left. A final list runs after the server stops.
 */
package com.lorvanex.dropbox;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.launch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.widget.TextView;

import com.lorvanex.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import unnamed.DropboxServer;

/** The Dropbox screen (started by nothing in the program, so started directly) against the Dropbox server's stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DropboxScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Clicks [button] and waits until [logged] appears in the log text added after the click.
     */
    private static void tap(DropboxTestActivity screen, String button, String logged) throws Exception {
        TextView log = screen.findViewById(id("txtLog"));
        // Only text after this offset is searched, so an older identical message cannot satisfy
        // the wait.
        int before = log.getText().length();
        screen.findViewById(id(button)).performClick();
        try {
            await(button + " logs " + logged, () -> log.getText().toString().substring(before).contains(logged));
        } catch (AssertionError e) {
            // Rethrown with the whole log, so a timeout shows what the screen actually reported.
            throw new AssertionError(button + ": " + log.getText());
        }
    }

    @Test
    public void logsInListsUploadsDownloadsAndDeletes() throws Exception {
        launch();
        ActivityController<DropboxTestActivity> controller = Robolectric.buildActivity(DropboxTestActivity.class).setup();
        DropboxTestActivity screen = controller.get();
        File root = folder.newFolder("dropbox");
        // The server takes the port parsed from the screen's API URL, so the screen's calls reach
        // it.
        DropboxServer server = new DropboxServer(root, Uri.parse(screen.getString(R.string.dropbox_api_url)).getPort());
        server.start();
        try {
            assertEquals("Status: Not logged in", ((TextView) screen.findViewById(id("txtStatus"))).getText().toString());
            tap(screen, "btnList", "Not logged in");

            screen.findViewById(id("btnLogin")).performClick();
            controller.pause().resume();
            assertEquals("Status: Logged in", ((TextView) screen.findViewById(id("txtStatus"))).getText().toString());

            tap(screen, "btnUpload", "Uploaded: test.txt");
            assertEquals("Hello Dropbox from Android!", new String(Files.readAllBytes(new File(root, "test.txt").toPath()), StandardCharsets.UTF_8));
            tap(screen, "btnCreateFolder", "Folder created");
            assertTrue(new File(root, "AsanBackup").isDirectory());
            // The listing expects the folder before the file, each on its own line.
            tap(screen, "btnList", "Files:\nAsanBackup\ntest.txt");
            tap(screen, "btnDownload", "Downloaded OK");
            assertEquals("Hello Dropbox from Android!", new String(Files.readAllBytes(new File(screen.getCacheDir(), "downloaded.txt").toPath()), StandardCharsets.UTF_8));
            tap(screen, "btnDelete", "Deleted OK");
            assertFalse(new File(root, "test.txt").exists());
            // Deleting what is gone and creating what is there: the server's refusals are logged.
            tap(screen, "btnDelete", "Error: ");
            tap(screen, "btnCreateFolder", "Error: ");
        } finally {
            // Stopped in finally, so a failed assertion still releases the port.
            server.stop();
        }
        // The server stopped: the call's error is logged and the screen stays.
        tap(screen, "btnList", "Error: ");
        assertFalse(screen.isFinishing());
    }
}
