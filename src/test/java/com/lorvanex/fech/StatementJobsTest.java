/*
 * Tests a person's account book, and the ledger opened from it, end to end under Robolectric.
 * debtor() stores a person with a mobile number, a 1,000 sale two days back and a 400 receipt
 * yesterday, so each test that uses it starts from a 600 balance. book() taps from Home to the
 * persons list and that person's row, then waits for the book's fragment. The statement and chart
 * tests read views through layOut(), texts() and rowOf(), while the ledger tests reuse
 * LedgerPdfTest.ledger() and report(). The chart test ends by following the debt reminder dialog
 * to the send, share-text and share-image intents that Robolectric records.
 */
package com.lorvanex.fech;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.find;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.pickToday;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.lorvanex.factor.ACR_Rep_Moi;
import com.lorvanex.personal.D36SR;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FactorRecord;
import unnamed.NaghdRow;
import unnamed.PersonalRecord;
import unnamed.ProductDetail;
import unnamed.RizFact;

/** A person's account book from the persons list: the statement (an invoice and a cash receipt, with the balance after each), the chart and the debt reminder. */
@RunWith(RobolectricTestRunner.class)
public class StatementJobsTest {

    private static void layOut(View view) {
        // Measures exactly 1080 × 4000 px and lays out at that size. A RecyclerView adds its row
        // views during a layout pass, so without one getChildCount can stay zero.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    private static String texts(View view) {
        // A TextView, including subclasses such as Button and EditText, gives its text plus a
        // space, so neighbouring texts don't run together.
        if (view instanceof TextView) return ((TextView) view).getText() + " ";
        StringBuilder all = new StringBuilder();
        // Groups join their children's texts depth-first; any other view adds nothing.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    /** The row of the list that shows [text], or null. */
    private static View rowOf(RecyclerView list, String text) {
        // Laid out on every call, because await calls rowOf over and over while the list fills.
        layOut(list);
        // Returns the first child for which AppRun.find locates the text.
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /** A person who bought for 1,000 two days ago and paid 400 yesterday; their id. */
    private static long debtor(String name) throws Exception {
        PersonalRecord record = new PersonalRecord(name);
        // This mobile number is the address the reminder's smsto intent is checked against.
        record.setMobile("09125550001");
        long person = com.lorvanex.AppRun.<Long>run(c -> db().daoPersonal().insertPersonal(record, c));
        long day = 86_400_000L, now = System.currentTimeMillis();
        // The 1,000 sale dated two days back, with serial 501 and "chairs" in its text.
        FactorRecord sale = new FactorRecord(0, 0, now - 2 * day, now, 1, 0, 0, null, person, 0, "chairs", 1000, 1000, 0,
                "", false, 0, 501, 0, 0, false, false, false, 0, 0, "s501");
        run(c -> db().daoFactor().insertFactor(sale, c));
        NaghdRow receipt = new NaghdRow();
        receipt.idPersonal = person;
        receipt.amount = 400;
        receipt.isDaryaft = true;
        // strDes is the text the statement row and the ledger checks look for.
        receipt.strDes = "first payment";
        receipt.dateDaryaft = now - day;
        receipt.dateSabt = now - day;
        run(c -> db().daoNaghd().insertNaghd(receipt, c));
        return person;
    }

    /** Home, the persons list, then [name]'s account book, once it has loaded the person's rows. */
    private static PersonalActivity book(String name) throws Exception {
        Activity home = launch();
        home.findViewById(id("img_pers")).performClick();
        D36SR persons = started(home, D36SR.class);
        RecyclerView people = persons.findViewById(id("recycler_person"));
        // rowOf inside await lays the list out again on each poll.
        await("the persons list shows " + name, () -> rowOf(people, name) != null);
        // rowOf is called again rather than reusing a row from the await, since the poll returned
        // only a test result.
        rowOf(people, name).findViewById(id("img_show_hesab")).performClick();
        PersonalActivity book = started(persons, PersonalActivity.class);
        // A fragment in frm_daftar_pers means the book has loaded its rows.
        await("the book shows its person's rows", () -> book.getSupportFragmentManager().findFragmentById(id("frm_daftar_pers")) != null);
        return book;
    }

    @Test
    public void theStatementListsTheInvoiceAndTheReceiptWithTheBalance() throws Exception {
        debtor("Nima Statement");
        PersonalActivity statement = book("Nima Statement");
        TextView name = statement.findViewById(id("tv_pers"));
        await("the statement names its person", () -> name.getText().toString().contains("Nima"));
        // The await only checks containment; this checks that the whole name matches exactly.
        assertEquals("Nima Statement", name.getText().toString());

        // The list icon shows the statement list in the book.
        statement.findViewById(id("img_list_p")).performClick();
        idle();
        RecyclerView book = statement.findViewById(id("recl_hesab"));
        // Exactly two items: the sale and the receipt.
        await("two entries listed", () -> book.getAdapter() != null && book.getAdapter().getItemCount() == 2);
        layOut(book);
        String first = texts(book.getChildAt(0)), second = texts(book.getChildAt(1));
        // The sale comes first: +1,000 makes the balance 1,000.
        assertTrue("the invoice first, owing 1,000: " + first, first.contains("chairs") && first.contains("501") && first.contains("+1,000"));
        // Then the receipt: -400 leaves 1,000 − 400 = 600, printed after an opening parenthesis.
        assertTrue("then the receipt, balance 600: " + second, second.contains("first payment") && second.contains("-400") && second.contains("(600"));
    }

    /** The ledger opens oldest first; its "newest first" icon chosen, the ledger opened again from the book opens newest first. */
    @Test
    public void theLedgersOrderChosenIsTheOrderAtItsNextOpening() throws Exception {
        debtor("Sima Order");
        ACR_Rep_Moi ledger = LedgerPdfTest.ledger("Sima Order");
        // TRUE is the oldest-first order, set once the ledger has opened.
        await("oldest first", () -> Boolean.TRUE.equals(ledger.rangeChoice));
        ledger.findViewById(id("img_dec_order_per3")).performClick();
        // Read right after the click with no wait: the order changes at once.
        assertEquals(Boolean.FALSE, ledger.rangeChoice);
        // A second trip from Home opens a new ledger screen. It starting at FALSE shows the choice
        // outlasted the first screen.
        ACR_Rep_Moi again = LedgerPdfTest.ledger("Sima Order");
        await("opened newest first", () -> Boolean.FALSE.equals(again.rangeChoice));
    }

    /**
     * The ledger for today alone, a sale made today at its time of day: with the balance before the date off, it lists
     * and totals that sale alone; on, it still lists that sale alone, its balance carrying the 600 owed before.
     */
    @Test
    public void theLedgerOfTodayListsTodaysSaleWithOrWithoutTheBalanceBefore() throws Exception {
        long person = debtor("Kamran Today");
        long now = System.currentTimeMillis();
        // A 700 sale dated now, with serial 502 and "tables" in its text.
        run(c -> db().daoFactor().insertFactor(new FactorRecord(0, 0, now, now, 1, 0, 0, null, person, 0, "tables", 700, 700, 0,
                "", false, 0, 502, 0, 0, false, false, false, 0, 0, "s502"), c));
        ACR_Rep_Moi ledger = LedgerPdfTest.ledger("Kamran Today");
        ((RadioButton) ledger.findViewById(id("rb_date_from_to_rep_riz"))).performClick();
        // From and to are both today, so the debtor's sale and receipt, dated one and two days
        // back, fall outside.
        pickToday(ledger, ledger.findViewById(id("tv_date_from_rep_riz")));
        pickToday(ledger, ledger.findViewById(id("moi_tv_date_to_report_fact_chart")));
        String alone = LedgerPdfTest.report(ledger, "riz_hesab_fact");
        // Without the earlier balance, only the 700 sale shows. The earlier 1,000, 600 and "first
        // payment" must all be absent.
        assertTrue("today's sale alone, its balance 700: " + alone, alone.contains("tables") && !alone.contains("chairs")
                && !alone.contains("first payment") && alone.contains("700") && !alone.contains("1,000") && !alone.contains("600"));
        // This checkbox carries the balance from before the from date into the report.
        ledger.findViewById(id("chk_show_mandeh_before_date")).performClick();
        String carried = LedgerPdfTest.report(ledger, "riz_hesab_fact");
        // Still only the tables row, but its balance now includes the earlier debt: 600 + 700 =
        // 1,300.
        assertTrue("today's sale alone, its balance 1,300: " + carried, carried.contains("tables") && !carried.contains("chairs") && carried.contains("1,300"));
    }

    /** The ledger's invoices, in full and as a simple list, print a line's seven-figure total whole: 2 × 640,000 of Flour beside 1 × 3,000 of Salt. */
    @Test
    public void theLedgersInvoicesPrintASevenFigureLineTotalWhole() throws Exception {
        long person = com.lorvanex.AppRun.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord("Omid Flour"), c)), now = System.currentTimeMillis();
        // The invoice total, 1,283,000, is 2 × 640,000 + 1 × 3,000, the two lines stored below.
        long invoice = com.lorvanex.AppRun.<Long>run(c -> db().daoFactor().insertFactor(new FactorRecord(0, 0, now, now, 1, 0, 0, null, person, 0, "", 1283000, 1283000, 0,
                "", false, 0, 801, 0, 0, false, false, false, 0, 0, "s801"), c));
        for (String[] line : new String[][] {{"Flour", "640000", "2"}, {"Salt", "3000", "1"}}) {
            ProductDetail product = new ProductDetail();
            product.nameProduct = line[0];
            long id = com.lorvanex.AppRun.<Long>run(c -> db().daoProduct().insertProduct(product, c));
            double price = Double.parseDouble(line[1]), qty = Double.parseDouble(line[2]);
            // Each line's total is price × qty, so Flour's line is 1,280,000 and Salt's is 3,000.
            run(c -> db().daoRizFact().insert(new RizFact(invoice, id, price * qty, price * qty, price, price, qty, 0, 0, false, 0, 0, false, ""), c));
        }
        ACR_Rep_Moi ledger = LedgerPdfTest.ledger("Omid Flour");
        ((RadioButton) ledger.findViewById(id("rb_just_fact"))).performClick();
        // Both layouts are written in turn on the same ledger; report waits for a new file each
        // time.
        for (String choice : new String[] {"rbListCompleteFact", "rbListSimple"}) {
            String text = LedgerPdfTest.report(ledger, choice);
            // The number must appear in full with its grouping commas in both layouts.
            assertTrue(choice + " prints Flour's 1,280,000 whole: " + text, text.contains("1,280,000"));
        }
    }

    @Test
    public void aDebtorsChartAndTheirDebtReminder() throws Exception {
        debtor("Reza Chart");
        PersonalActivity statement = book("Reza Chart");
        await("the book names its person", () -> "Reza Chart".equals(((TextView) statement.findViewById(id("tv_pers"))).getText().toString()));
        // The chart icon replaces the fragment in frm_daftar_pers with the chart view that the
        // next line fetches.
        statement.findViewById(id("img_chart_p")).performClick();
        idle();
        View chart = statement.getSupportFragmentManager().findFragmentById(id("frm_daftar_pers")).getView();
        // The status and balance are filled after the view appears, so both are polled until they
        // read "Owes" and 600.
        await("the chart shows the person owes 600", () -> "Owes".equals(((TextView) chart.findViewById(id("tv_status"))).getText().toString())
                && ((TextView) chart.findViewById(id("tv_mande"))).getText().toString().contains("600"));
        // tv_bedh shows the 1,000 sale.
        assertTrue(((TextView) chart.findViewById(id("tv_bedh"))).getText().toString().contains("1,000"));
        LineChart line = chart.findViewById(id("lineChart"));
        // A point for each of the 12 months; the dataSets and entries fields are read directly.
        await("the chart has a point for each month", () -> line.getData() != null && line.getData().dataSets.get(0).entries.size() == 12);
        // The last point's data is a Double holding the 600 balance, compared within 0.001.
        assertEquals("the year ends owing 600", 600.0, (Double) line.getData().dataSets.get(0).entries.get(11).data, 0.001);
        View remind = chart.findViewById(id("btn_debt_sms"));
        // The reminder button must be visible for a person who owes money.
        assertEquals(View.VISIBLE, remind.getVisibility());
        remind.performClick();
        idle();
        // The reminder dialog is found by its fragment tag.
        View sms = ((DialogFragment) statement.getSupportFragmentManager().findFragmentByTag("fragment_debt_sms")).getView();
        TextView preview = sms.findViewById(id("preview"));
        await("the reminder names the person and the debt", () -> preview.getText().toString().contains("Reza Chart") && preview.getText().toString().contains("600"));

        sms.findViewById(id("send")).performClick();
        // getNextStartedActivity removes the recorded intent, so each of the three actions below
        // is read once, in order.
        Intent send = shadowOf(statement).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, send.getAction());
        // The smsto scheme carries the mobile number stored in debtor().
        assertEquals("smsto:09125550001", send.getData().toString());
        assertEquals(preview.getText().toString(), send.getStringExtra("sms_body"));
        sms.findViewById(id("share_text")).performClick();
        // Sharing goes through a chooser; its EXTRA_INTENT holds the inner intent whose text is
        // checked.
        Intent share = shadowOf(statement).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(preview.getText().toString(), share.getStringExtra(Intent.EXTRA_TEXT));
        sms.findViewById(id("share_image")).performClick();
        // The image is written before it is shared, so peekNextStartedActivity polls without
        // removing the intent.
        await("the reminder is shared as an image", () -> shadowOf(statement).peekNextStartedActivity() != null);
        Intent image = shadowOf(statement).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", image.getType());
        Uri png = image.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream's last path segment names a file in the cache's temp_image folder; a non-zero
        // length means it was written.
        assertTrue("the image is written", new File(statement.getCacheDir(), "temp_image/" + png.getLastPathSegment()).length() > 0);
    }
}
