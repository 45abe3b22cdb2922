package com.lorvanex.uncat;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorvanex.factor.PdfFactorSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ConfigService;

/** The settings screen's jobs from the program's start: the currency, the reminder's days before a due date, the invoice print settings. */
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
}
