package com.lorvanex.fech;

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

import androidx.recyclerview.widget.RecyclerView;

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
import unnamed.FactorRecord;
import unnamed.NaghdRow;
import unnamed.PersonalRecord;

/** A person's account statement from the persons list: an invoice and a cash receipt, with the balance after each. */
@RunWith(RobolectricTestRunner.class)
public class StatementJobsTest {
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

    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static String texts(View view) {
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    /** The row of the list that shows [text]. */
    private static View rowOf(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        return null;
    }

    @Test
    public void theStatementListsTheInvoiceAndTheReceiptWithTheBalance() throws Exception {
        long person = StatementJobsTest.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord("Nima Statement"), c));
        long day = 86_400_000L, now = System.currentTimeMillis();
        FactorRecord sale = new FactorRecord(0, 0, now - 2 * day, now, 1, 0, 0, null, person, 0, "chairs", 1000, 1000, 0,
                "", false, 0, 501, 0, 0, false, false, false, 0, 0, "s501");
        run(c -> db().daoFactor().insertFactor(sale, c));
        NaghdRow receipt = new NaghdRow();
        receipt.idPersonal = person;
        receipt.amount = 400;
        receipt.isDaryaft = true;
        receipt.strDes = "first payment";
        receipt.dateDaryaft = now - day;
        receipt.dateSabt = now - day;
        run(c -> db().daoNaghd().insertNaghd(receipt, c));

        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity home = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        idle();
        home.findViewById(id("img_pers")).performClick();
        Activity persons = started(home, "com.lorvanex.personal.D36SR");
        RecyclerView people = persons.findViewById(id("recycler_person"));
        until(() -> rowOf(people, "Nima Statement") != null);
        rowOf(people, "Nima Statement").findViewById(id("img_show_hesab")).performClick();
        PersonalActivity statement = (PersonalActivity) started(persons, "com.lorvanex.fech.PersonalActivity");
        until(() -> ((TextView) statement.findViewById(id("tv_pers"))).getText().toString().contains("Nima"));
        assertEquals("Nima Statement", ((TextView) statement.findViewById(id("tv_pers"))).getText().toString());

        statement.findViewById(id("img_list_p")).performClick();
        idle();
        RecyclerView book = statement.findViewById(id("recl_hesab"));
        until(() -> book.getAdapter() != null && book.getAdapter().getItemCount() == 2);
        assertEquals("two entries", 2, book.getAdapter().getItemCount());
        layOut(book);
        String first = texts(book.getChildAt(0)), second = texts(book.getChildAt(1));
        assertTrue("the invoice first, owing 1,000: " + first, first.contains("chairs") && first.contains("501") && first.contains("+1,000"));
        assertTrue("then the receipt, balance 600: " + second, second.contains("first payment") && second.contains("-400") && second.contains("(600"));
    }
}
