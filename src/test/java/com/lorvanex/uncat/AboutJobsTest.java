package com.lorvanex.uncat;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.openSettings;
import static com.lorvanex.AppRun.online;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvanex.factor.PdfFactorSettingsActivity;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppComponent;
import unnamed.GeneratedComponentHolder;
import unnamed.ServerStandIn;

/** The about screen's hidden tag dialog, and the rating offered in the invoice print settings. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobsTest {

    /** The about screen (Home's logo) shows its logo and its two other images; eleven taps on the app's name there open the hidden tag dialog, for a new tag; done closes it. */
    @Test
    public void elevenTapsOnTheNameOpenTheTagDialog() throws Exception {
        FragmentActivity home = launch();
        home.findViewById(id("img_logo")).performClick();
        AboutUsActivity about = started(home, AboutUsActivity.class);
        for (String image : new String[] {"img_side_head", "imgLogoAbout", "img_my"}) {
            assertTrue(image + " shows", about.findViewById(id(image)).isShown() && ((android.widget.ImageView) about.findViewById(id(image))).getDrawable() != null);
        }
        for (int i = 0; i < 11; i++) about.findViewById(id("tv_name_asan_hesab")).performClick();
        idle();
        DialogFragment tagDialog = (DialogFragment) about.getSupportFragmentManager().findFragmentByTag("fragmenthdc");
        assertNotNull("the tag dialog opens", tagDialog);
        assertTrue("a new tag is typed", tagDialog.getView().findViewById(id("tv_ch_cd")).isFocusableInTouchMode());
        tagDialog.getView().findViewById(id("btn_done_cd")).performClick();
        idle();
        assertNull("done closes it", about.getSupportFragmentManager().findFragmentByTag("fragmenthdc"));
    }

    /** The rating dialog, opened from Settings' invoice print settings. */
    private static DialogFragment ratingDialog() throws Exception {
        Activity settings = openSettings();
        settings.findViewById(id("btn_show_setting_fa")).performClick();
        PdfFactorSettingsActivity print = started(settings, PdfFactorSettingsActivity.class);
        print.binding.btnRating.performClick();
        idle();
        return (DialogFragment) print.getSupportFragmentManager().findFragmentByTag("comme1");
    }

    /** "Satisfied" in the print settings' rating removes the app's mark from the invoices' foot for 90 days. */
    @Test
    public void aSatisfiedRatingExtendsTheMarkDate() throws Exception {
        ratingDialog().getView().findViewById(id("btnSatisfied")).performClick();
        Object component = ((GeneratedComponentHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        long inEightyDays = System.currentTimeMillis() + 80L * 24 * 3600 * 1000;
        await("the mark date moves 90 days ahead", () -> ((AppComponent) component).appSettings().getConfig().getLong("date_mark_factor", 0L) > inEightyDays);
        assertTrue(((AppComponent) component).appSettings().getConfig().getLong("time_show_rating", 0L) > inEightyDays);
    }

    /** "Bad" in the print settings' rating opens the comment dialog, whose comment goes to the program's server. */
    @Test
    public void aBadRatingSendsItsComment() throws Exception {
        File received = new File("target/received.txt");
        received.delete();
        HttpServer server = ServerStandIn.start(8710, new File("target/no-messages.json"));
        try {
            online();
            DialogFragment rating = ratingDialog();
            rating.getView().findViewById(id("btnBad")).performClick();
            idle();
            DialogFragment comment = (DialogFragment) rating.getChildFragmentManager().findFragmentByTag("commeWrite");
            ((EditText) comment.getView().findViewById(id("commentEditText"))).setText("totals wrong");
            comment.getView().findViewById(id("sendButton")).performClick();
            await("the comment is received", () -> received.length() > 0);
            String sent = new String(Files.readAllBytes(received.toPath()));
            assertTrue(sent, sent.contains("rate=3&comment=totals"));
        } finally {
            server.stop(0);
        }
    }
}
