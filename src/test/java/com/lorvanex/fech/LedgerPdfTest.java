package com.lorvanex.fech;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.shows;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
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


import unnamed.FactorRecord;
import unnamed.FactorReturn;
import unnamed.NaghdRow;
import unnamed.PersonalRecord;
import unnamed.ProductDetail;

/**
 * A person's ledger PDF, from the persons list through the account book's PDF button; with the
 * invoice lines shown, a return's lines are named after their products.
 */
@RunWith(RobolectricTestRunner.class)
public class LedgerPdfTest {

    @Test
    public void theLedgerPdfIsWrittenForAPersonAndItsLinesNameAReturnsProducts() throws Exception {
        long person = com.lorvanex.AppRun.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord("Nima Ledger"), c));
        long day = 86_400_000L, now = System.currentTimeMillis();
        FactorRecord sale = new FactorRecord(0, 0, now - 2 * day, now, 1, 0, 0, null, person, 0, "chairs", 1000, 1000, 0,
                "", false, 0, 601, 0, 0, false, false, false, 0, 0, "s601");
        run(c -> db().daoFactor().insertFactor(sale, c));
        NaghdRow receipt = new NaghdRow();
        receipt.idPersonal = person;
        receipt.amount = 400;
        receipt.isDaryaft = true;
        receipt.dateDaryaft = now - day;
        receipt.dateSabt = now - day;
        run(c -> db().daoNaghd().insertNaghd(receipt, c));
        long returned = com.lorvanex.AppRun.<Long>run(c -> db().daoFactorReturn().insert(new FactorReturn(0, 0, 0, now - day, now, 3, 0, 0, person, 0,
                "", 800, 800, 0, "", false, 0, 701, 0, 0, false, false, false, 0, 0, "r701"), c));
        String[] names = {"Honey", "Green Tea"};
        for (int i = 0; i < 2; i++) {
            ProductDetail product = new ProductDetail();
            product.nameProduct = names[i];
            long productId = com.lorvanex.AppRun.<Long>run(c -> db().daoProduct().insertProduct(product, c));
            double price = 500 - 350 * i, qty = 1 + i;
            run(c -> db().daoRizFactReturn().insert(new RizFactReturn(returned, productId, price * qty, price * qty, price, price, qty, 0, 0, false, 0, 0, false, ""), c));
        }

        Activity home = launch();
        home.findViewById(id("img_pers")).performClick();
        D36SR persons = started(home, D36SR.class);
        RecyclerView people = persons.findViewById(id("recycler_person"));
        await("the persons list shows Nima", () -> shows(people, "Nima Ledger"));
        people.getChildAt(0).findViewById(id("img_show_hesab")).performClick();
        PersonalActivity book = started(persons, PersonalActivity.class);
        await("the book names its person", () -> ((TextView) book.findViewById(id("tv_pers"))).getText().toString().contains("Nima"));
        book.findViewById(id("img_pdf_pers")).performClick();
        ACR_Rep_Moi ledger = started(book, ACR_Rep_Moi.class);
        // The first PDF of a run loads the PDF library's fonts, which may take longer than await's ten seconds.
        for (int i = 0; i < 600 && ledger.reportFile == null; i++) {
            Thread.sleep(50);
            idle();
        }
        assertNotNull("the ledger PDF is written", ledger.reportFile);
        String text = text(ledger);
        assertTrue("the ledger lists the invoice and the receipt: " + text, text.contains("1,000") && text.contains("400"));

        java.io.File first = ledger.reportFile;
        ((CheckBox) ledger.findViewById(id("chek_show_riz_fact_rep"))).performClick();
        ledger.findViewById(id("btn_show_pdf_and_sett")).performClick();
        await("the ledger with the invoice lines written", () -> ledger.reportFile != first);
        String lines = text(ledger);
        assertTrue("the return's lines name their products: " + lines, lines.contains("Honey") && lines.contains("Green Tea"));
    }

    private static String text(ACR_Rep_Moi ledger) throws Exception {
        PdfReader reader = new PdfReader(ledger.reportFile.getPath());
        StringBuilder text = new StringBuilder();
        for (int page = 1; page <= reader.getNumberOfPages(); page++) text.append(new PdfTextExtractor(reader).getTextFromPage(page));
        reader.close();
        return text.toString();
    }
}
