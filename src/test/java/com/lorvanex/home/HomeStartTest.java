package com.lorvanex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lorvanex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The program's start as a device makes it, then each of Home's buttons, menus and panels. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    private static final String[][] SCREENS = {
            {"img_kala_home", "com.lorvanex.product.ProductListActivity"},
            {"img_setting", "com.lorvanex.uncat.SettingsActivity"},
            {"img_lock", "com.lorvanex.uncat.PayActivity"},
            {"img_new_msg_notif", "com.lorvanex.uncat.ShowNotifActivity"},
            {"img_pers", "com.lorvanex.personal.D36SR"},
            {"img_logo", "com.lorvanex.uncat.AboutUsActivity"},
    };
    private static final String[][] PANELS = {
            {"img_add", "frm_menu", "MenuAddFragment"},
            {"img_rep", "frm_menu", "ReportMenuFragment"},
            {"img_srch", "frm_menu", "SearchMenuFragment"},
            {"img_line_cha", "frm_home", null},
            {"img_list_last", "frm_home", null},
            {"img_bb", "frm_home", "ReportChartFragment"},
            {"img_cal", "frm_home", null},
    };

    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("com.lorvanex.depend.App", context.getClass().getName());
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, intent).setup().get();
        idle();
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.lorvanex");
    }

    @Test
    public void homeShowsItsMonthDashboard() throws Exception {
        Activity home = launch();
        assertEquals(HomeActivity.class, home.getClass());
        Fragment panel = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.frm_home);
        assertNotNull("Home's panel", panel);
        assertNotNull(home.findViewById(id("line_chart_glimps")));
    }

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        StringBuilder failed = new StringBuilder();
        for (String[] screen : SCREENS) try {
            Activity home = launch();
            home.findViewById(id(screen[0])).performClick();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertNotNull(screen[0] + " starts nothing", next);
            assertEquals(screen[0], screen[1], next.getComponent().getClassName());
            Activity opened = Robolectric.buildActivity(Class.forName(screen[1]).asSubclass(Activity.class), next).setup().get();
            idle();
            assertTrue(screen[1] + " closed at once", !opened.isFinishing());
        } catch (Throwable t) {
            failed.append(screen[0]).append(": ").append(t).append(" at ").append(t.getStackTrace().length > 0 ? t.getStackTrace()[0] : "").append('\n');
        }
        assertEquals("", failed.toString());
    }

    @Test
    public void eachMenuAndPanelOpensInHome() throws Exception {
        StringBuilder failed = new StringBuilder();
        for (String[] panel : PANELS) try {
            FragmentActivity home = (FragmentActivity) launch();
            Fragment before = home.getSupportFragmentManager().findFragmentById(id(panel[1]));
            View button = home.findViewById(id(panel[0]));
            button.performClick();
            idle();
            Fragment shown = home.getSupportFragmentManager().findFragmentById(id(panel[1]));
            assertNotNull(panel[0] + " shows nothing", shown);
            if (panel[2] != null) assertEquals(panel[0], panel[2], shown.getClass().getSimpleName());
            else assertTrue(panel[0] + " keeps the panel", shown != before);
            assertNotNull(shown.getView());
        } catch (Throwable t) {
            failed.append(panel[0]).append(": ").append(t).append(" at ").append(t.getStackTrace().length > 0 ? t.getStackTrace()[0] : "").append('\n');
        }
        assertEquals("", failed.toString());
    }
}
