package com.lorvanex.uncat;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.pickFolder;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorvanex.db.MyDB;
import com.lorvanex.factor.PdfFactorSettingsActivity;
import com.lorvanex.personal.AcCloseHesab;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import unnamed.ConfigService;
import unnamed.PersonalRecord;
import unnamed.SanadMaliRow;

/** The settings screen's jobs from the program's start: the currency, the reminder's days before a due date, the invoice print settings, the year close. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

    /** Home's settings button, then the screen it starts. */
    private static SettingsActivity openSettings() throws Exception {
        Activity home = launch();
        home.findViewById(id("img_setting")).performClick();
        return started(home, SettingsActivity.class);
    }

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

    /** The invoice print settings (the settings screen's button): the business name and the heading are kept. */
    @Test
    public void invoicePrintSettingsKeepTheBusinessName() throws Exception {
        PdfFactorSettingsActivity print = openPrintSettings();
        print.binding.textName.setText("Lorvan Shop");
        print.binding.textTitle.setText("Sales invoice");
        print.binding.btnSave.performClick();
        idle();

        PdfFactorSettingsActivity again = openPrintSettings();
        await("business name shown again", () -> "Lorvan Shop".equals(String.valueOf(again.binding.textName.getText())));
        assertEquals("Sales invoice", String.valueOf(again.binding.textTitle.getText()));
    }

    private static PdfFactorSettingsActivity openPrintSettings() throws Exception {
        Activity settings = openSettings();
        settings.findViewById(id("btn_show_setting_fa")).performClick();
        PdfFactorSettingsActivity print = started(settings, PdfFactorSettingsActivity.class);
        await("print settings loaded", () -> String.valueOf(print.binding.textStartSerial.getText()).length() > 0);
        return print;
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

    /** Settings' backup button: the dialog's buttons show their words. */
    @Test
    public void backupDialogButtonsShowTheirWords() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SettingsActivity settings = openSettings();
        settings.findViewById(id("btn_export_backup_")).performClick();
        idle();
        View dialog = settings.getSupportFragmentManager().findFragmentByTag("choiceFileSetting").getView();
        assertEquals(app.getString(com.lorvanex.R.string.zakhire_ba_aks), ((TextView) dialog.findViewById(id("btnSaveWithImageP"))).getText().toString());
        assertEquals(app.getString(com.lorvanex.R.string.ersal_file), ((TextView) dialog.findViewById(id("btnShareFileP"))).getText().toString());
    }
}
