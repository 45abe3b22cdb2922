package com.lorvanex.factor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.lorvanex.R;
import com.lorvanex.db.MyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppComponent;

/** The invoice jobs from the program's start: Home's add menu and the invoice screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {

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

    /** Idles the main looper until [done] holds: the screens' jobs run on IO threads and post back to it. */
    private static void await(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.lorvanex");
    }

    /** The app's database as the program gets it: MyDB from the application's component. */
    private static MyDB db() {
        Object component = ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        return (MyDB) ((AppComponent) component).myDbProvider.get();
    }

    private interface Call {
        Object call(Continuation<Object> c);
    }

    /** A DAO's suspend call, run to its end. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Call block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.call((Continuation) c));
    }

    /** Builds the screen the last click started, as the system would. */
    private static ActivityController<? extends Activity> started(Activity from, String screen) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen, next.getComponent().getClassName());
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next).setup();
        idle();
        return opened;
    }

    /**
     * The sale and the purchase card each open the invoice screen of their kind; on an unpaid install
     * its access check opens the pay screen, and the invoice screen closes as that screen covers it:
     * no invoice can be made (the subscription check stays in force).
     */
    @Test
    public void saleAndPurchaseInvoicesStopAtThePayScreen() throws Exception {
        Object[][] cards = {{"card_fact_forosh", 1, R.string.factor_forosh}, {"card_fact_kharid", 0, R.string.factor_kharid}};
        for (Object[] card : cards) {
            FragmentActivity home = (FragmentActivity) launch();
            home.findViewById(id("img_add")).performClick();
            idle();
            View menu = home.getSupportFragmentManager().findFragmentById(id("frm_menu")).getView();
            menu.findViewById(id((String) card[0])).performClick();
            idle();
            ActivityController<? extends Activity> screen = started(home, "com.lorvanex.factor.FactorActivity");
            FactorActivity invoice = (FactorActivity) screen.get();
            assertEquals(card[0] + " kind", card[1], invoice.factorState.typeFactCode1);
            String header = ((TextView) invoice.findViewById(id("tv_header_fact"))).getText().toString();
            assertTrue(card[0] + " header: " + header, header.startsWith(invoice.getString((Integer) card[2])));

            await(card[0] + " access checked", () -> invoice.getViewModel().cancelState.getValue() != null);
            assertEquals("unpaid: no access", Boolean.FALSE, invoice.getViewModel().cancelState.getValue());
            started(invoice, "com.lorvanex.uncat.PayActivity");
            screen.pause();
            assertTrue(card[0] + ": the invoice screen closes behind the pay screen", invoice.isFinishing());
        }
        MyDB db = db();
        List<?> invoices = run(c -> db.daoFactor().getAllFactors(c));
        assertEquals("no invoice stored", 0, invoices.size());
    }
}
