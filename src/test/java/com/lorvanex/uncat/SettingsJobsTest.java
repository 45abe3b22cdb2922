package com.lorvanex.uncat;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.awaitRestartAsked;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.find;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.openSettings;
import static com.lorvanex.AppRun.pickFolder;
import static com.lorvanex.AppRun.personsIn;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvanex.bkp.CDRWer;
import com.lorvanex.db.MyDB;
import com.lorvanex.factor.PdfFactorSettingsActivity;
import com.lorvanex.personal.AcCloseHesab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import unnamed.ConfigService;
import unnamed.PersonalRecord;
import unnamed.SanadMaliRow;

/** The settings screen's jobs from the program's start: the currency, the reminder's days before a due date, the invoice print settings, the year close. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    @Test
    public void currencyAndReminderDaysAreSavedAndShownAgain() throws Exception {
        Activity settings = openSettings();
        ConfigService config = new ConfigService(RuntimeEnvironment.getApplication());
        TextView days = settings.findViewById(id("tv_day_set_day_befroe"));
        await("saved settings shown", () -> "1".equals(days.getText().toString()));

        ((RadioButton) settings.findViewById(id("rb_rial"))).performClick();
        settings.findViewById(id("img_up_set_day_befroe")).performClick();
        await("currency stored", () -> "Rial".equals(config.getString("arz_name", "")));
        await("days stored", () -> config.getInt(0, "days_before_alarm") == 2);

        // Opened again, the screen reads both back from the store.
        Activity again = openSettings();
        TextView daysAgain = again.findViewById(id("tv_day_set_day_befroe"));
        await("days shown again", () -> "2".equals(daysAgain.getText().toString()));
        assertTrue("Rial checked again", ((RadioButton) again.findViewById(id("rb_rial"))).isChecked());
    }

    /** The invoice print settings (the settings screen's button): the business name and the heading are kept. The app lock's card, a control of its own, opens the lock. */
    @Test
    public void invoicePrintSettingsKeepTheBusinessName() throws Exception {
        SettingsActivity settings = openSettings();
        tap(find(settings.findViewById(id("card_app_lock")), settings.getString(com.lorvanex.R.string.ghofl_barname)));
        assertNotNull("the app lock opens from its card", settings.getSupportFragmentManager().findFragmentByTag("app_lock"));

        PdfFactorSettingsActivity print = openPrintSettings();
        print.binding.textName.setText("Lorvan Shop");
        print.binding.textTitle.setText("Sales invoice");
        print.binding.btnSave.performClick();
        idle();

        PdfFactorSettingsActivity again = openPrintSettings();
        await("business name shown again", () -> "Lorvan Shop".equals(String.valueOf(again.binding.textName.getText())));
        assertEquals("Sales invoice", String.valueOf(again.binding.textTitle.getText()));
    }

    /** A start number that is no number ("12a") doesn't stop the save: the rest is kept, the start number stays. */
    @Test
    public void aStartNumberThatIsNoNumberKeepsTheStoredOne() throws Exception {
        PdfFactorSettingsActivity print = openPrintSettings();
        String stored = String.valueOf(print.binding.textStartSerial.getText());
        print.binding.textName.setText("Lorvan Shop");
        print.binding.textStartSerial.setText("12a");
        print.binding.btnSave.performClick();
        idle();

        PdfFactorSettingsActivity again = openPrintSettings();
        await("business name shown again", () -> "Lorvan Shop".equals(String.valueOf(again.binding.textName.getText())));
        assertEquals(stored, String.valueOf(again.binding.textStartSerial.getText()));
    }

    private static PdfFactorSettingsActivity openPrintSettings() throws Exception {
        Activity settings = openSettings();
        TextView button = settings.findViewById(id("btn_show_setting_fa"));
        assertEquals(settings.getString(com.lorvanex.R.string.tanzimat_fact), button.getText().toString());
        tap(button);
        PdfFactorSettingsActivity print = started(settings, PdfFactorSettingsActivity.class);
        await("print settings loaded", () -> String.valueOf(print.binding.textStartSerial.getText()).length() > 0);
        return print;
    }

    /** A finger's tap on the middle of [view], scrolled into sight, as the window hands a touch on. */
    private static void tap(View view) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Settings' year-close button: a title and a folder chosen, the close backs up the data into the folder, records the year and carries each person's balance as a voucher. */
    @Test
    public void yearCloseCarriesBalancesAsVouchersAndWritesItsBackup() throws Exception {
        Context app = RuntimeEnvironment.getApplication();

        MyDB db = db();
        long lastWeek = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        long debtor = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Debtor Customer"), c));
        long creditor = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Creditor Supplier"), c));
        long debt = run(c -> db.daoSandMali().insert(new SanadMaliRow(null, 0, debtor, "sold on credit", null, 500.0, 0, lastWeek, lastWeek, true, "d"), c));
        long credit = run(c -> db.daoSandMali().insert(new SanadMaliRow(null, 0, creditor, "bought on credit", null, 300.0, 0, lastWeek, lastWeek, false, "c"), c));

        Activity settings = openSettings();
        settings.findViewById(id("btn_close_mali")).performClick();
        AcCloseHesab close = started(settings, AcCloseHesab.class);
        close.binding.edtTitleSalMali.getEditText1().setText("Year one");
        close.binding.btnSelectPath.performClick();
        File folder = pickFolder(close);
        close.binding.btnStartClose.performClick();
        String done = app.getString(com.lorvanex.R.string.ba_mofagheat_anjam_shod);
        await("the close over", () -> done.equals(close.binding.tvStatusCloseHesab.getText().toString()));

        File backup = new File(folder, "backupFile.AHFBackup");
        assertTrue("the backup written in the folder chosen", backup.length() > 0);
        assertEquals("SQLite format 3", new String(Files.readAllBytes(backup.toPath()), 0, 15, StandardCharsets.US_ASCII));
        try (Cursor year = db.getOpenHelper().getReadableDatabase().query("SELECT username FROM users")) {
            assertTrue("the year recorded", year.moveToFirst());
            assertEquals("the year's title", "Year one", year.getString(0));
        }
        assertCarried(db, debtor, debt, 500.0, true);
        assertCarried(db, creditor, credit, 300.0, false);
    }

    /** The person's closed voucher [closed] is gone, and one voucher carries [amount] on the same side. */
    @SuppressWarnings("unchecked")
    private static void assertCarried(MyDB db, long person, long closed, double amount, boolean debtorSide) throws Exception {
        List<SanadMaliRow> vouchers = (List<SanadMaliRow>) run(c -> db.daoSandMali().deleteSand(person, c));
        assertEquals(1, vouchers.size());
        assertNotEquals(Long.valueOf(closed), vouchers.get(0).id);
        assertEquals(amount, vouchers.get(0).amount, 0.001);
        assertEquals(debtorSide, vouchers.get(0).isBedehkar);
    }

    /** Settings' backup button: its dialog's three buttons; then the import button. */
    private static View backupDialog(SettingsActivity settings) {
        settings.findViewById(id("btn_export_backup_")).performClick();
        idle();
        return settings.getSupportFragmentManager().findFragmentByTag("choiceFileSetting").getView();
    }

    /** The picker [screen] started (a document picker, past the screens started without a result) is answered with the file [chosen]. */
    private static void answer(Activity screen, File chosen) throws Exception {
        ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
        await("a picker asked for", () -> {
            while (asked[0] == null && shadowOf(screen).peekNextStartedActivityForResult() != null) {
                ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
                if (next.requestCode >= 0) asked[0] = next;
            }
            return asked[0] != null;
        });
        shadowOf(screen).receiveResult(asked[0].intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(chosen)));
        idle();
    }

    /** Settings' import button, its warning answered yes, the file [chosen] picked. */
    private static void importBackup(SettingsActivity settings, File chosen) throws Exception {
        settings.findViewById(id("btn_import_backup")).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        answer(settings, chosen);
    }

    /**
     * Settings' backup dialog: "with pictures" shares a backup holding the data, "share the file" writes it to the
     * document chosen, "Google Drive" opens the Drive screen; the import button refuses a text file with its message and restores the backup, asking to start the app again.
     */
    @Test
    public void backupDialogAndImportButtons() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        MyDB db = db();
        long first = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("First Backed"), c));
        long second = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Second Backed"), c));
        List<String> backedUp = Arrays.asList("First Backed", "Second Backed");
        SettingsActivity settings = openSettings();

        View dialog = backupDialog(settings);
        assertEquals(app.getString(com.lorvanex.R.string.zakhire_ba_aks), ((TextView) dialog.findViewById(id("btnSaveWithImageP"))).getText().toString());
        assertEquals(app.getString(com.lorvanex.R.string.ersal_file), ((TextView) dialog.findViewById(id("btnShareFileP"))).getText().toString());
        dialog.findViewById(id("btnSaveWithImageP")).performClick();
        await("a share offered", () -> shadowOf(settings).peekNextStartedActivity() != null);
        Uri shared = shadowOf(settings).getNextStartedActivity().<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getParcelableExtra(Intent.EXTRA_STREAM);
        File sharedCopy = new File(app.getFilesDir(), "shared.mrbackup");
        try (InputStream in = app.getContentResolver().openInputStream(shared)) {
            Files.copy(in, sharedCopy.toPath());
        }
        assertTrue("the shared backup holds the data", personsIn(sharedCopy).containsAll(backedUp));

        File saved = new File(app.getFilesDir(), "saved.mrbackup");
        backupDialog(settings).findViewById(id("btnShareFileP")).performClick();
        answer(settings, saved);
        await("the backup written to the document chosen", () -> personsIn(saved).containsAll(backedUp));

        shadowOf(settings).clearNextStartedActivities();
        backupDialog(settings).findViewById(id("btnSaveGoogle")).performClick();
        idle();
        Intent drive = shadowOf(settings).getNextStartedActivity();
        assertTrue("the Drive screen opened", drive != null && CDRWer.class.getName().equals(drive.getComponent().getClassName()));

        long after = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("After Backup"), c));
        File text = new File(app.getFilesDir(), "notes.txt");
        Files.write(text.toPath(), "no backup".getBytes(StandardCharsets.UTF_8));
        importBackup(settings, text);
        String refused = app.getString(com.lorvanex.R.string.file_entekhabi_file_backup_nabod);
        await("a text file refused with its message", () -> ShadowToast.showedToast(refused));
        assertNotNull("the data kept", run(c -> db.daoPersonal().getPersonalById(after, c)));

        importBackup(settings, saved);
        // Ended as the data screen's import ends: the app closes to start again. The data is read once the restore has
        // ended, since a read while the file is copied opens the database on a half-copied file.
        awaitRestartAsked();
        assertNull("the backup restored", run(c -> db.daoPersonal().getPersonalById(after, c)));
        assertNotNull("the two persons back", run(c -> db.daoPersonal().getPersonalById(first, c)));
        assertNotNull(run(c -> db.daoPersonal().getPersonalById(second, c)));
    }
}
