/*
 * Checks the PDF ledger reached by tapping through the app. ledger() goes from Home to the persons
 * list, then to a person's account book and its PDF button, and waits for ACR_Rep_Moi to set its
 * first reportFile. text() reads every page of that file back with the com.lowagie PDF reader.
 * Before that, records are stored through the DAOs using small builders for invoices, returns and
 * products. report() and the line-checkbox case change a setting on the open ledger, press the
 * same button and wait until reportFile holds a different File, so each assertion reads the report
 * for the settings just chosen.
 */
package com.lorvanex.fech;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.pickToday;
import static com.lorvanex.AppRun.pickYears;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.shows;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.factor.ACR_Rep_Moi;
import com.lorvanex.factor.RizFactReturn;
import com.lorvanex.personal.D36SR;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import unnamed.DateFormatter;
import unnamed.FactorRecord;
import unnamed.FactorReturn;
import unnamed.NaghdRow;
import unnamed.PersonalRecord;
import unnamed.ProductDetail;
import unnamed.RizFact;

/**
 * A person's ledger PDF, from the persons list through the account book's PDF button; with the
 * invoice lines shown, a return's lines are named after their products.
 */
@RunWith(RobolectricTestRunner.class)
public class LedgerPdfTest {

    @Test
    public void theLedgerPdfIsWrittenForAPersonAndItsLinesNameAReturnsProducts() throws Exception {
        // The explicit <Long> sets run's result type so the id unboxes into a long. Every record
        // below belongs to this person.
        long person = com.lorvanex.AppRun.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord("Nima Ledger"), c));
        // A day in milliseconds: 24 × 60 × 60 × 1000 = 86,400,000.
        long day = 86_400_000L, now = System.currentTimeMillis();
        // A 1,000 sale dated two days back with serial 601; the 1,000 is what the first ledger
        // check looks for.
        FactorRecord sale = new FactorRecord(0, 0, now - 2 * day, now, 1, 0, 0, null, person, 0, "chairs", 1000, 1000, 0,
                "", false, 0, 601, 0, 0, false, false, false, 0, 0, "s601");
        run(c -> db().daoFactor().insertFactor(sale, c));
        NaghdRow receipt = new NaghdRow();
        receipt.idPersonal = person;
        receipt.amount = 400;
        // A receipt of 400 dated yesterday, with isDaryaft set; its amount is the 400 expected in
        // the ledger.
        receipt.isDaryaft = true;
        receipt.dateDaryaft = now - day;
        receipt.dateSabt = now - day;
        run(c -> db().daoNaghd().insertNaghd(receipt, c));
        // A return of 800 with type 3 (a sale return, per stored()'s javadoc) and serial 701. Its
        // id ties the two return lines below to it.
        long returned = com.lorvanex.AppRun.<Long>run(c -> db().daoFactorReturn().insert(new FactorReturn(0, 0, 0, now - day, now, 3, 0, 0, person, 0,
                "", 800, 800, 0, "", false, 0, 701, 0, 0, false, false, false, 0, 0, "r701"), c));
        String[] names = {"Honey", "Green Tea"};
        for (int i = 0; i < 2; i++) {
            ProductDetail product = new ProductDetail();
            product.nameProduct = names[i];
            long productId = com.lorvanex.AppRun.<Long>run(c -> db().daoProduct().insertProduct(product, c));
            // Worked: i = 0 gives price 500 and qty 1, a line of 500; i = 1 gives price 150 and
            // qty 2, a line of 300. Together they make 800, the return's total.
            double price = 500 - 350 * i, qty = 1 + i;
            run(c -> db().daoRizFactReturn().insert(new RizFactReturn(returned, productId, price * qty, price * qty, price, price, qty, 0, 0, false, 0, 0, false, ""), c));
        }

        ACR_Rep_Moi ledger = ledger("Nima Ledger");
        String text = text(ledger);
        // The default report must show the sale and the receipt, with thousands printed with a
        // comma.
        assertTrue("the ledger lists the invoice and the receipt: " + text, text.contains("1,000") && text.contains("400"));

        // The File shown so far is kept, so the wait below can tell when a new one has been
        // assigned. The check compares references, not file contents.
        java.io.File first = ledger.reportFile;
        ((CheckBox) ledger.findViewById(id("chek_show_riz_fact_rep"))).performClick();
        // With the lines box now ticked, the PDF button writes a new report.
        ledger.findViewById(id("btn_show_pdf_and_sett")).performClick();
        await("the ledger with the invoice lines written", () -> ledger.reportFile != first);
        String lines = text(ledger);
        // The return's lines store only product ids, so the names Honey and Green Tea can appear
        // only if the report looks them up.
        assertTrue("the return's lines name their products: " + lines, lines.contains("Honey") && lines.contains("Green Tea"));
    }

    /** A stored invoice of [person] ([type] 1 a sale, 0 a purchase) dated [daysAgo] back, with a line of [qty] × [price] of [product]. */
    private static void invoice(long person, int type, int daysAgo, int serial, long product, double price, double qty) throws Exception {
        // daysAgo times a long literal is computed in long: 40 days is 3,456,000,000 ms, which is
        // past the int range but safe here.
        long date = System.currentTimeMillis() - daysAgo * 86_400_000L;
        // price × qty fills both amount arguments. The returned id links the invoice to the line
        // inserted next.
        long id = com.lorvanex.AppRun.<Long>run(c -> db().daoFactor().insertFactor(new FactorRecord(0, 0, date, date, type, 0, 0, null, person, 0, "",
                price * qty, price * qty, 0, "", false, 0, serial, 0, 0, false, false, false, 0, 0, "s" + serial), c));
        // A single RizFact line with the same price and qty, so the line total matches the invoice
        // total.
        run(c -> db().daoRizFact().insert(new RizFact(id, product, price * qty, price * qty, price, price, qty, 0, 0, false, 0, 0, false, ""), c));
    }

    /** A stored return of [person] ([type] 3 of a sale, 2 of a purchase) dated [daysAgo] back, with a line of [qty] × [price] of [product]. */
    private static void stored(long person, int type, int daysAgo, int serial, long product, double price, double qty) throws Exception {
        long date = System.currentTimeMillis() - daysAgo * 86_400_000L;
        // The same shape as invoice(), but stored as a FactorReturn. Its first three arguments
        // come before the dates, so the date sits in the fourth and fifth places.
        long id = com.lorvanex.AppRun.<Long>run(c -> db().daoFactorReturn().insert(new FactorReturn(0, 0, 0, date, date, type, 0, 0, person, 0,
                "", price * qty, price * qty, 0, "", false, 0, serial, 0, 0, false, false, false, 0, 0, "r" + serial), c));
        // The return's line is a RizFactReturn tied to the returned id.
        run(c -> db().daoRizFactReturn().insert(new RizFactReturn(id, product, price * qty, price * qty, price, price, qty, 0, 0, false, 0, 0, false, ""), c));
    }

    /**
     * Stores a product with only its name set and returns its id, for use in invoice and return
     * lines.
     */
    private static long product(String name) throws Exception {
        ProductDetail product = new ProductDetail();
        product.nameProduct = name;
        return com.lorvanex.AppRun.<Long>run(c -> db().daoProduct().insertProduct(product, c));
    }

    /** [ledger]'s report of the settings chosen, once it replaces the one shown. */
    static String report(ACR_Rep_Moi ledger, String choice) throws Exception {
        // The File shown before the click; the await compares against this reference.
        java.io.File shown = ledger.reportFile;
        ((RadioButton) ledger.findViewById(id(choice))).performClick();
        ledger.findViewById(id("btn_show_pdf_and_sett")).performClick();
        // The null check lets this also work when no report has been written yet.
        await(choice + " written", () -> ledger.reportFile != null && ledger.reportFile != shown);
        return text(ledger);
    }

    /**
     * Only the invoices, of a period from a year back to today, newest first: two sales, the newer made today, a purchase, a
     * sales return and a purchase return, as a simple list, in full (one a page) and combined per product in four tables.
     */
    @Test
    public void thePeriodsInvoicesAsAListInFullAndCombined() throws Exception {
        long person = com.lorvanex.AppRun.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord("Nima Invoices"), c));
        long chairs = product("Chairs"), paint = product("Paint"), honey = product("Honey");
        // Two sales of Chairs, 40 days back and today, plus a Paint purchase 20 days back. Returns
        // follow: Honey as a sale return 3 days back and Paint as a purchase return 2 days back.
        invoice(person, 1, 40, 601, chairs, 400, 2);
        invoice(person, 1, 0, 602, chairs, 600, 2);
        invoice(person, 0, 20, 603, paint, 300, 1);
        stored(person, 3, 3, 701, honey, 150, 1);
        stored(person, 2, 2, 702, paint, 100, 1);

        ACR_Rep_Moi ledger = ledger("Nima Invoices");
        ((RadioButton) ledger.findViewById(id("rb_just_fact"))).performClick();
        ((RadioButton) ledger.findViewById(id("rb_date_from_to_rep_riz"))).performClick();
        // pickYears with -1 sets the from date a year back, and pickToday sets the to date to
        // today, so all five records (0 to 40 days old) fall inside the period.
        pickYears(ledger, ledger.findViewById(id("tv_date_from_rep_riz")), -1);
        pickToday(ledger, ledger.findViewById(id("moi_tv_date_to_report_fact_chart")));
        // The same icon the order test shows setting rangeChoice to FALSE.
        ledger.findViewById(id("img_dec_order_per3")).performClick();

        String list = report(ledger, "rbListSimple");
        assertTrue("titled with the person and the period: " + list, list.contains("List of invoices") && list.contains("Nima Invoices")
                && list.contains("From date") && list.contains("To date") && list.contains(new DateFormatter().formatDate(System.currentTimeMillis())));
        // The expected order is #603, then #602, then #601, with #702 before #701; both return
        // kinds must be named.
        assertTrue("the five, newest first: " + list, list.indexOf("#603") < list.indexOf("#602") && list.indexOf("#602") < list.indexOf("#601")
                && list.indexOf("#702") < list.indexOf("#701") && list.contains("Sales return invoice") && list.contains("Purchase return invoice"));
        assertTrue("each with its lines, a return's by product: " + list, list.contains("Chairs") && list.contains("Honey"));

        // The same ledger switches to the full layout; report waits again for a new file.
        report(ledger, "rbListCompleteFact");
        PdfReader reader = new PdfReader(ledger.reportFile.getPath());
        // Three invoices plus two returns, one page each, make five pages.
        assertEquals("one invoice a page", 5, reader.getNumberOfPages());
        // Only page 1 is read here; its content fixes which invoice comes first in this layout.
        String firstPage = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        assertTrue("the newest purchase first: " + firstPage, firstPage.contains("603") && firstPage.contains("Paint"));
        assertTrue("the return's line by its product", text(ledger).contains("Honey"));

        // The combined layout groups lines per product in one table for each of the four record
        // types.
        String combined = report(ledger, "rbTajmeeFact");
        assertTrue("titled with the person and the period: " + combined, combined.contains("Combined report of the invoices of Nima Invoices")
                && combined.contains("From date") && combined.contains(new DateFormatter().formatDate(System.currentTimeMillis())));
        assertTrue("four tables: " + combined, combined.contains("Combined sales invoice") && combined.contains("Combined purchase invoice")
                && combined.contains("Combined sales return invoice") && combined.contains("Combined purchase return invoice"));
        // Chairs worked: 2 × 400 + 2 × 600 = 2,000 over 4 units, an average price of 500.
        assertTrue("the chairs' average price of 2,000 over 4: " + combined, combined.contains("500") && combined.contains("2,000") && combined.contains("Honey"));
    }

    /** Home, the persons list, [name]'s account book and its PDF button: the ledger screen, once its first PDF is written. */
    static ACR_Rep_Moi ledger(String name) throws Exception {
        // launch starts from Home each time, so calling ledger twice opens two separate ledger
        // screens.
        Activity home = launch();
        home.findViewById(id("img_pers")).performClick();
        D36SR persons = started(home, D36SR.class);
        RecyclerView people = persons.findViewById(id("recycler_person"));
        // The persons list fills after it starts, so shows is polled until the name appears.
        await("the persons list shows " + name, () -> shows(people, name));
        // getChildAt(0) presses the first row's account button, so the person waited for is
        // expected in that row.
        people.getChildAt(0).findViewById(id("img_show_hesab")).performClick();
        PersonalActivity book = started(persons, PersonalActivity.class);
        await("the book names its person", () -> ((TextView) book.findViewById(id("tv_pers"))).getText().toString().contains(name));
        // The book's PDF icon starts the ledger screen that writes the report.
        book.findViewById(id("img_pdf_pers")).performClick();
        ACR_Rep_Moi ledger = started(book, ACR_Rep_Moi.class);
        // The first PDF of a run loads the PDF library's fonts, which may take longer than await's ten seconds.
        for (int i = 0; i < 600 && ledger.reportFile == null; i++) {
            // 600 rounds of a 50 ms sleep plus idle() give the first PDF up to about 30 seconds.
            // idle() in each round lets the screen's queued work go on.
            Thread.sleep(50);
            idle();
        }
        // If the loop ran out with no file, this fails with a message instead of a null error in
        // text().
        assertNotNull("the ledger PDF is written", ledger.reportFile);
        return ledger;
    }

    private static String text(ACR_Rep_Moi ledger) throws Exception {
        PdfReader reader = new PdfReader(ledger.reportFile.getPath());
        StringBuilder text = new StringBuilder();
        // Pages are numbered from 1, and a new extractor is made for each page. The text of all
        // pages is joined with no separator.
        for (int page = 1; page <= reader.getNumberOfPages(); page++) text.append(new PdfTextExtractor(reader).getTextFromPage(page));
        reader.close();
        return text.toString();
    }
}
