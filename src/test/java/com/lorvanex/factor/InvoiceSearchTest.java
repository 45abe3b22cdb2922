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
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.db.MyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppComponent;
import unnamed.FactorRecord;
import unnamed.PersonalRecord;

/** The invoice search from the program's start: Home's search menu, the search form, its result list. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceSearchTest {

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

    private static Activity started(Activity from, Class<? extends Activity> screen) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return opened;
    }

    /** The app's database as the program gets it: MyDB from the application's component. */
    private static MyDB db() {
        Object component = ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        return (MyDB) ((AppComponent) component).myDbProvider.get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** A sale invoice of [personId] for [total], stored through the invoice DAO. */
    private static long saleInvoice(MyDB db, long personId, long serial, double total) throws Exception {
        long now = System.currentTimeMillis();
        FactorRecord invoice = new FactorRecord(0, 0, now, now, 1, 0, 0, null, personId, 0, "", total, total, 0,
                "", false, 0, serial, 0, 0, false, false, false, 0, 0, "r" + serial);
        return run((s, c) -> db.daoFactor().insertFactor(invoice, c));
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    @Test
    public void searchByPersonOrAmountListsTheMatchingInvoiceOnly() throws Exception {
        MyDB db = db();
        long ali = run((s, c) -> db.daoPersonal().insertPersonal(new PersonalRecord("Ali Rahimi"), c));
        long sara = run((s, c) -> db.daoPersonal().insertPersonal(new PersonalRecord("Sara Karimi"), c));
        saleInvoice(db, ali, 101, 1000);
        saleInvoice(db, sara, 102, 5000);

        FragmentActivity home = (FragmentActivity) launch();
        home.findViewById(id("img_srch")).performClick();
        idle();
        View menu = home.getSupportFragmentManager().findFragmentById(id("frm_menu")).getView();
        menu.findViewById(id("crd_srch_fact")).performClick();
        idle();
        C515d08srchFact form = (C515d08srchFact) started(home, C515d08srchFact.class);
        form.binding.edtSearch.getEditText1().setText("Ali");
        form.binding.btnSave.performClick();
        idle();

        C556fwresultFact result = (C556fwresultFact) started(form, C556fwresultFact.class);
        RecyclerView list = result.binding.sandMaliDao;
        await("results listed", () -> list.getAdapter() != null);
        assertEquals("one invoice found", 1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        String row = texts(list.getChildAt(0));
        assertTrue("the row shows Ali's invoice: " + row, row.contains("Ali Rahimi") && row.contains("101"));

        // Back on the form: no text, an amount range that holds Sara's invoice only.
        form.binding.edtSearch.getEditText1().setText("");
        form.binding.swshInamount.setChecked(true);
        form.binding.edtFromAmount.getEditText1().setText("4000");
        form.binding.edtToAmount.getEditText1().setText("6000");
        form.binding.btnSave.performClick();
        idle();
        C556fwresultFact byAmount = (C556fwresultFact) started(form, C556fwresultFact.class);
        RecyclerView amountList = byAmount.binding.sandMaliDao;
        await("results listed", () -> amountList.getAdapter() != null);
        assertEquals("one invoice in the range", 1, amountList.getAdapter().getItemCount());
        amountList.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        amountList.layout(0, 0, 1080, 1920);
        String amountRow = texts(amountList.getChildAt(0));
        assertTrue("the row shows Sara's invoice: " + amountRow, amountRow.contains("Sara Karimi") && amountRow.contains("102"));
    }
}
