package com.lorvanex.sanad;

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

import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.db.MyDB;
import com.lorvanex.depend.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppComponent;
import unnamed.PersonalRecord;
import unnamed.SanadMaliRow;

/** Accounting vouchers from Home's search menu: the search lists a person's voucher, its row opens it, a change is saved. */
@RunWith(RobolectricTestRunner.class)
public class VoucherJobsTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.lorvanex");
    }

    private static MyDB db() {
        return (MyDB) ((AppComponent) ((App) RuntimeEnvironment.getApplication()).generatedComponent()).myDbProvider.get();
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Function<Continuation, Object> call) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (Function2) (scope, cont) -> call.apply((Continuation) cont));
    }

    private static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static Activity started(Activity from, String screen) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen, next.getComponent().getClassName());
        Activity opened = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next).setup().get();
        idle();
        return opened;
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    @Test
    public void aVoucherFoundBySearchIsChangedOnItsScreen() throws Exception {
        long person = VoucherJobsTest.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord("Mina Voucher"), c));
        long now = System.currentTimeMillis();
        SanadMaliRow voucher = new SanadMaliRow();
        voucher.idPersonal = person;
        voucher.amount = 5000;
        voucher.isBedehkar = true;
        voucher.strTopicSanad = "deposit";
        voucher.strDes = "opening";
        voucher.dateDaryaft = now;
        voucher.dateSabt = now;
        voucher.rndLog = "v1";
        long voucherId = VoucherJobsTest.<Long>run(c -> db().daoSandMali().insert(voucher, c));

        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle();
        home.findViewById(id("img_srch")).performClick();
        idle();
        home.getSupportFragmentManager().findFragmentById(id("frm_menu")).getView().findViewById(id("crd_srch_sanad")).performClick();
        idle();
        Activity form = started(home, "com.lorvanex.sanad.SANDFSErch");
        form.findViewById(id("btn_save_srch_sanad")).performClick();
        idle();
        Activity result = started(form, "com.lorvanex.sanad.CASFSAndResult");
        RecyclerView list = findList(result.getWindow().getDecorView());
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("one voucher found", 1, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertTrue("the row shows the voucher: " + texts(row), texts(row).contains("opening") && texts(row).contains("5,000"));
        row.findViewById(id("sanad_img_detials_rsult_sanad")).performClick();
        idle();
        Activity editor = started(result, "com.lorvanex.sanad.SanadM");
        CusPoolEditText amount = editor.findViewById(id("edt_amount_sanad_m"));
        until(() -> amount.getEditText1().getText().toString().contains("5,000"));
        assertEquals("the voucher is shown", "5,000", amount.getEditText1().getText().toString());
        amount.getEditText1().setText("7000");
        editor.findViewById(id("btn_save_new_sanad_m")).performClick();
        until(editor::isFinishing);

        SanadMaliRow saved = run(c -> db().daoSandMali().getSandById(voucherId, c));
        assertEquals(7000.0, saved.amount, 0.0);
        assertEquals(person, saved.idPersonal);
        assertTrue("still a debtor voucher", saved.isBedehkar);
        assertTrue("the screen closes after the save", editor.isFinishing());
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
