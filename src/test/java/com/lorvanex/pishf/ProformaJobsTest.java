package com.lorvanex.pishf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusNumberEditQty;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.db.MyDB;
import com.lorvanex.depend.App;
import com.lorvanex.factor.RizFactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppComponent;
import unnamed.PersonalRecord;
import unnamed.PishFactRizRow;
import unnamed.PishFactorInfo;
import unnamed.ProductDetail;

/** A proforma made from Home's add menu, as a user makes it (date, person, one line), and read back through the program's DAOs. */
@RunWith(RobolectricTestRunner.class)
public class ProformaJobsTest {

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

    private static ActivityController<? extends Activity> started(Activity from, String screen) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen, next.getComponent().getClassName());
        ActivityController<? extends Activity> c = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next).setup();
        idle();
        return c;
    }

    private static EditText edit(Object field) {
        if (field instanceof EditText) return (EditText) field;
        if (field instanceof CusPoolEditText) return ((CusPoolEditText) field).getEditText1();
        if (field instanceof CusEditTextInput) return ((CusEditTextInput) field).getEditText1();
        if (field instanceof CusNumberEditQty) return ((CusNumberEditQty) field).getEditText1();
        return ((CusAutoTextInput) field).getMyEditText();
    }

    @Test
    public void aNewProformaIsSavedWithItsLine() throws Exception {
        MyDB db = db();
        PersonalRecord person = new PersonalRecord("Rahimi");
        long personId = ProformaJobsTest.<Long>await(c -> db.daoPersonal().insertPersonal(person, c));
        ProductDetail product = new ProductDetail();
        product.nameProduct = "Green Tea";
        product.unitPriceAmountProduct = 1500.0;
        product.unitPriceTotalProduct = 1500.0;
        long productId = ProformaJobsTest.<Long>await(c -> db.daoProduct().insert(product, c));

        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle();
        home.findViewById(id("img_add")).performClick();
        idle();
        home.getSupportFragmentManager().findFragmentById(id("frm_menu")).getView().findViewById(id("card_pish_fact_home")).performClick();
        idle();
        ActivityController<? extends Activity> screen = started(home, "com.lorvanex.pishf.Pishfact");
        Pishfact proforma = (Pishfact) screen.get();

        // The date: the picker opens at today, and OK takes it.
        proforma.findViewById(id("tv_pish_date_fact_forosh")).performClick();
        idle();
        DialogFragment picker = (DialogFragment) proforma.getSupportFragmentManager().findFragmentByTag("date_picker");
        assertNotNull("the date picker", picker);
        picker.getDialog().findViewById(id("btn_ok_time")).performClick();
        idle();
        assertTrue("a date", proforma.factor.dateFactor > 0);

        // The person: the list opens, the saved person is tapped.
        proforma.findViewById(id("tv_pish_pers_fact_forosh2")).performClick();
        idle();
        DialogFragment persons = (DialogFragment) proforma.getSupportFragmentManager().findFragmentByTag("fragment");
        RecyclerView list = persons.getDialog().findViewById(id("reycl_show_perss"));
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        idle();
        assertEquals(personId, proforma.factor.idPersonal);

        // The line: the lines screen, product name, quantity and unit price, add, close; back on the proforma.
        proforma.findViewById(id("riz_btn_pish")).performClick();
        idle();
        RizFactActivity rows = (RizFactActivity) started(proforma, "com.lorvanex.factor.RizFactActivity").get();
        edit(rows.binding.productNameInput).setText("Green Tea");
        edit(rows.binding.quantityInput).setText("3");
        edit(rows.binding.unitPriceInput).setText("1500");
        ((View) rows.binding.addButton).performClick();
        RecyclerView added = (RecyclerView) rows.binding.itemsList;
        idleUntil(() -> added.getAdapter() != null && added.getAdapter().getItemCount() > 0);
        ((View) rows.binding.closeButton).performClick();
        idle();
        screen.pause().resume();
        idleUntil(() -> proforma.hasDetails);
        assertTrue("the proforma has its line", proforma.hasDetails);

        proforma.findViewById(id("btn_save_pishfact")).performClick();
        idleUntil(proforma::isFinishing);

        List<PishFactorInfo> stored = ProformaJobsTest.<List<PishFactorInfo>>await(c -> db.daoPishFactor().clearPishFactors(c));
        assertEquals("proformas stored", 1, stored.size());
        PishFactorInfo saved = stored.get(0);
        assertEquals(personId, saved.idPersonal);
        assertEquals("the total of its line", 4500.0, saved.total, 0.001);
        List<PishFactRizRow> lines = ProformaJobsTest.<List<PishFactRizRow>>await(c -> db.daoRizPishFactor().findRizPishFactor(saved.idPishFactor, c));
        assertEquals("lines stored", 1, lines.size());
        assertEquals("the saved product, found by its name", productId, lines.get(0).idProduct);
        assertEquals(3.0, lines.get(0).qty, 0.001);
        assertEquals(4500.0, lines.get(0).total, 0.001);
        assertTrue("the screen closes after saving", proforma.isFinishing());
    }
}
