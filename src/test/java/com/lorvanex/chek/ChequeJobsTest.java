package com.lorvanex.chek;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
import com.lorvanex.cus_view.CusEditTextInput;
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
import unnamed.BankRecord;
import unnamed.CheckRecord;
import unnamed.PersonalRecord;

/** Cheque jobs from Home's add menu: a received and an issued cheque saved for a person the program holds. */
@RunWith(RobolectricTestRunner.class)
public class ChequeJobsTest {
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

    /** With a person and a bank the program holds, from [card]: person, amount, due date, number and bank filled, saved; the stored cheque of that person. */
    private static CheckRecord saveCheque(String card, String person) throws Exception {
        long personId = ChequeJobsTest.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord(person), c));
        ChequeJobsTest.<Long>run(c -> db().daoBank().insert(new BankRecord(0L, "Melli"), c));
        FragmentActivity screen = open(card);
        pickPerson(screen, screen.findViewById(id("tv_name_pay")), person);
        ((CusPoolEditText) screen.findViewById(id("edt_amount_new_chek"))).getEditText1().setText("1200000");
        pickToday(screen, screen.findViewById(id("tv_date_sar_resid_new_chek")));
        ((CusEditTextInput) screen.findViewById(id("edt_num_new_chek"))).getEditText1().setText("447120");
        ((CusAutoTextInput) screen.findViewById(id("auto_bank_name"))).getMyEditText().setText("Melli");
        screen.findViewById(id("btn_save_new_chek")).performClick();
        until(screen::isFinishing);
        assertTrue("the screen closes after the save", screen.isFinishing());
        List<CheckRecord> rows = run(c -> db().daoChek().getAllChekInfo(c));
        assertEquals(1, rows.size());
        CheckRecord row = rows.get(0);
        assertEquals(personId, row.idPersonal);
        assertEquals(person, row.namePersonal);
        assertEquals(1200000.0, row.amount, 0.0);
        assertEquals("447120", row.chekNum);
        assertEquals("Melli", row.nameBank);
        assertTrue(row.dateSarResid > 0);
        return row;
    }

    @Test
    public void aReceivedChequeIsSavedForItsPerson() throws Exception {
        assertFalse(saveCheque("card_chek", "Sara").isMyChek);
    }

    @Test
    public void anIssuedChequeIsSavedAsTheUsersOwn() throws Exception {
        assertTrue(saveCheque("card_mychek", "Reza").isMyChek);
    }
}
