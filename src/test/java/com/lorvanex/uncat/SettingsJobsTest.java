package com.lorvanex.uncat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lorvanex.factor.PdfFactorSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.ConfigService;

/** The settings screen's jobs from the program's start: the currency, the reminder's days before a due date, the invoice print settings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {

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

    /** Idles the main looper until [done] holds (jobs on the IO dispatcher run on their own threads). */
    private static void await(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.lorvanex");
    }

    /** Home's settings button, then the screen it starts, built as the system builds it. */
    private static Activity openSettings() throws Exception {
        Activity home = launch();
        home.findViewById(id("img_setting")).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("settings button starts nothing", next);
        assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
        idle();
        return settings;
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
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertNotNull("print settings button starts nothing", next);
        assertEquals(PdfFactorSettingsActivity.class.getName(), next.getComponent().getClassName());
        PdfFactorSettingsActivity print = Robolectric.buildActivity(PdfFactorSettingsActivity.class, next).setup().get();
        idle();
        await("print settings loaded", () -> String.valueOf(print.binding.textStartSerial.getText()).length() > 0);
        return print;
    }
}
