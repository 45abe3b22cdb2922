package com.lorvanex.fech;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.find;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.personal.D36SR;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FactorRecord;
import unnamed.NaghdRow;
import unnamed.PersonalRecord;

/** A person's account statement from the persons list: an invoice and a cash receipt, with the balance after each. */
@RunWith(RobolectricTestRunner.class)
public class StatementJobsTest {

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

    /** The row of the list that shows [text], or null. */
    private static View rowOf(RecyclerView list, String text) {
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    @Test
    public void theStatementListsTheInvoiceAndTheReceiptWithTheBalance() throws Exception {
        long person = com.lorvanex.AppRun.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord("Nima Statement"), c));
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

        Activity home = launch();
        home.findViewById(id("img_pers")).performClick();
        D36SR persons = started(home, D36SR.class);
        RecyclerView people = persons.findViewById(id("recycler_person"));
        await("the persons list shows Nima", () -> rowOf(people, "Nima Statement") != null);
        rowOf(people, "Nima Statement").findViewById(id("img_show_hesab")).performClick();
        PersonalActivity statement = started(persons, PersonalActivity.class);
        TextView name = statement.findViewById(id("tv_pers"));
        await("the statement names its person", () -> name.getText().toString().contains("Nima"));
        assertEquals("Nima Statement", name.getText().toString());

        statement.findViewById(id("img_list_p")).performClick();
        idle();
        RecyclerView book = statement.findViewById(id("recl_hesab"));
        await("two entries listed", () -> book.getAdapter() != null && book.getAdapter().getItemCount() == 2);
        layOut(book);
        String first = texts(book.getChildAt(0)), second = texts(book.getChildAt(1));
        assertTrue("the invoice first, owing 1,000: " + first, first.contains("chairs") && first.contains("501") && first.contains("+1,000"));
        assertTrue("then the receipt, balance 600: " + second, second.contains("first payment") && second.contains("-400") && second.contains("(600"));
    }
}
