package com.lorvanex.uncat;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvanex.factor.PdfFactorSettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.GeneratedComponentHolder;

/** The about screen's changelog, and the rating offered in the invoice print settings. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobsTest {

    /** Eleven taps on the app's name in the about screen (Home's logo) open the changelog. */
    @Test
    public void elevenTapsOnTheNameOpenTheChangelog() throws Exception {
        FragmentActivity home = launch();
        home.findViewById(id("img_logo")).performClick();
        AboutUsActivity about = started(home, AboutUsActivity.class);
        for (int i = 0; i < 11; i++) about.findViewById(id("tv_name_asan_hesab")).performClick();
        idle();
        DialogFragment changelog = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag("fragmenthdc");
        assertNotNull("the changelog opens", changelog);
        assertNotNull(changelog.getView().findViewById(id("tv_ch_cd")));
    }

    /** "Satisfied" in the print settings' rating removes the app's mark from the invoices' foot for 90 days. */
    @Test
    public void aSatisfiedRatingExtendsTheMarkDate() throws Exception {
        FragmentActivity home = launch();
        home.findViewById(id("img_setting")).performClick();
        Activity settings = started(home, SettingsActivity.class);
        settings.findViewById(id("btn_show_setting_fa")).performClick();
        PdfFactorSettingsActivity print = started(settings, PdfFactorSettingsActivity.class);
        print.binding.btnRating.performClick();
        idle();
        DialogFragment rating = (DialogFragment) print.getSupportFragmentManager().findFragmentByTag("comme1");
        rating.getView().findViewById(id("btnSatisfied")).performClick();
        Object component = ((GeneratedComponentHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        long inEightyDays = System.currentTimeMillis() + 80L * 24 * 3600 * 1000;
        await("the mark date moves 90 days ahead", () -> ((AppComponent) component).appSettings().getConfig().getLong("date_mark_factor", 0L) > inEightyDays);
        assertTrue(((AppComponent) component).appSettings().getConfig().getLong("time_show_rating", 0L) > inEightyDays);
    }
}
