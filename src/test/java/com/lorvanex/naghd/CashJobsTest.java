package com.lorvanex.naghd;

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

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.db.MyDB;
import com.lorvanex.depend.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppComponent;
import unnamed.CashItem;
import unnamed.PersonalRecord;

/** Cash jobs from Home's add menu: a receipt saved for a person the program holds. */
@RunWith(RobolectricTestRunner.class)
public class CashJobsTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.lorvanex");
    }

    /** The app's database as its component gives it. */
    private static MyDB db() {
        return (MyDB) ((AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent()).myDbProvider.get();
    }

    /** A DAO's suspend call, run to its end. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function<Continuation, Object> call) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, cont) -> call.apply((Continuation) cont));
    }

    /** Idles the main looper until [done] (jobs on IO finish on their own threads). */
    private static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    /** The program's start, the add menu, its [card]: the screen the card starts, opened. */
    private static FragmentActivity open(String card) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle();
        home.findViewById(id("img_add")).performClick();
        idle();
        home.getSupportFragmentManager().findFragmentById(id("frm_menu")).getView().findViewById(id(card)).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(card + " starts nothing", next);
        FragmentActivity screen = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle();
        return screen;
    }

    /** Taps [field]; in the date picker that opens: today, OK. */
    private static void pickToday(FragmentActivity screen, View field) {
        field.performClick();
        idle();
        View picker = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("date_picker")).getView();
        picker.findViewById(id("btn_today_time")).performClick();
        picker.findViewById(id("btn_ok_time")).performClick();
        idle();
    }

    /** Taps [field]; in the person list that opens, the row that names [name]. */
    private static void pickPerson(FragmentActivity screen, View field, String name) {
        field.performClick();
        idle();
        RecyclerView rows = ((DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("fragment")).getView().findViewById(id("reycl_show_perss"));
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (shows(row, name)) {
                row.performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("the person list shows no " + name + " (" + rows.getChildCount() + " rows)");
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(text);
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++)
                if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void aCashReceiptIsSavedForItsPerson() throws Exception {
        long personId = CashJobsTest.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord("Sara"), c));
        FragmentActivity screen = open("card_naghd");
        screen.findViewById(id("rb_sel_new_naghd")).performClick();
        pickToday(screen, screen.findViewById(id("tv_date_naghd")));
        ((CusPoolEditText) screen.findViewById(id("edt_amount_naghd"))).getEditText1().setText("250000");
        ((CusAutoTextInput) screen.findViewById(id("edt_for_naghd"))).getMyEditText().setText("rent");
        pickPerson(screen, screen.findViewById(id("tv_pers_naghd")), "Sara");
        screen.findViewById(id("btn_save_new_naghd")).performClick();
        until(screen::isFinishing);
        // deleteNaghd's query: the person's cash rows, with the person's name and the topic joined.
        List<CashItem> rows = run(c -> db().daoNaghd().deleteNaghd(personId, c));
        assertEquals(1, rows.size());
        CashItem row = rows.get(0);
        assertEquals(250000.0, row.amount, 0.0);
        assertTrue(row.isReceive);
        assertEquals("Sara", row.personName);
        assertEquals("rent", row.title);
        assertTrue(row.date > 0);
        assertTrue("the screen closes after the save", screen.isFinishing());
    }
}
