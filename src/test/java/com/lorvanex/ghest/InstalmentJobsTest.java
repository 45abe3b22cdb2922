package com.lorvanex.ghest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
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

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import unnamed.AlarmItem;
import unnamed.AppComponent;
import unnamed.AlarmOwner;
import unnamed.PersonalRecord;

/** An instalment plan made from Home's add menu, as a user makes it, and read back through the program's DAOs. */
@RunWith(RobolectricTestRunner.class)
public class InstalmentJobsTest {

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** Idles the main looper while the IO jobs run, until [done] or 20 s. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(100);
        }
        idle();
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.lorvanex");
    }

    private static MyDB db() {
        App app = (App) RuntimeEnvironment.getApplication();
        return (MyDB) ((AppComponent) app.generatedComponent()).myDbProvider.get();
    }

    /** Runs one of the program's suspending DAO calls and returns its result. */
    @SuppressWarnings("unchecked")
    private static <T> T await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> call.invoke((Continuation<Object>) c));
    }

    /** Home from the launcher intent, the add menu, and the screen its card [card] starts. */
    private static Activity openFromAddMenu(String card) throws Exception {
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
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        idle();
        return screen;
    }

    @Test
    public void aNewPlanIsSavedWithItsInstalments() throws Exception {
        MyDB db = db();
        PersonalRecord person = new PersonalRecord("Karimi");
        long personId = InstalmentJobsTest.<Long>await(c -> db.daoPersonal().insertPersonal(person, c));

        NewGhestActivity screen = (NewGhestActivity) openFromAddMenu("card_ghest");
        screen.findViewById(R.id.rb_sel_new_ghest).performClick();
        // The start date: the picker opens at today, and OK takes it.
        screen.findViewById(R.id.tv_strtDate_new_ghest).performClick();
        idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("date_picker");
        assertNotNull("the date picker", picker);
        picker.getDialog().findViewById(id("btn_ok_time")).performClick();
        idle();
        // The person: the list opens, the saved person is tapped.
        screen.findViewById(R.id.tv_pers_ghest).performClick();
        idle();
        DialogFragment persons = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("fragment");
        RecyclerView list = persons.getDialog().findViewById(id("reycl_show_perss"));
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        idle();
        ((CusAutoTextInput) screen.findViewById(R.id.edt_for_new_ghest)).getMyEditText().setText("Car loan");
        ((CusPoolEditText) screen.findViewById(R.id.edt_total_new_ghest)).getEditText1().setText("1200000");
        ((CusEditTextInput) screen.findViewById(R.id.edt_count_new_ghest)).getEditText1().setText("3");
        ((Spinner) screen.findViewById(R.id.spnr_period_new_ghest)).setSelection(3);
        screen.findViewById(R.id.btn_save_new_ghest).performClick();
        idleUntil(screen::isFinishing);
        assertTrue("the screen closes after saving", screen.isFinishing());

        // The plan (insertGhest reads every plan with its person's name) and its three rows.
        List<AlarmOwner> plans = InstalmentJobsTest.<List<AlarmOwner>>await(c -> db.daoGhest().insertGhest(c));
        assertEquals(1, plans.size());
        AlarmOwner plan = plans.get(0);
        assertEquals("Car loan", plan.name);
        assertEquals(personId, (long) plan.personalId);
        assertEquals(1200000.0, plan.totalAmount, 0.001);
        assertEquals(3, plan.installmentCount);
        assertEquals(3, plan.periodIndex);
        assertTrue("a plan received (the sale radio)", plan.isPaid);
        List<AlarmItem> rows = InstalmentJobsTest.<List<AlarmItem>>await(c -> db.daoRizGhest().loadRizGhest(plan.id, c));
        assertEquals(3, rows.size());
        for (AlarmItem row : rows) assertEquals(400000.0, row.amountGhest, 0.001);
        assertEquals(plan.startDate, rows.get(0).dateSarResid);
        assertTrue("the dates follow each other at the period", rows.get(0).dateSarResid < rows.get(1).dateSarResid && rows.get(1).dateSarResid < rows.get(2).dateSarResid);
    }
}
