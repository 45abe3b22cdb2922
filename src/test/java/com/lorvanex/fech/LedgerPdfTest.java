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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.factor.ACR_Rep_Moi;
import com.lorvanex.personal.D36SR;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import unnamed.FactorRecord;
import unnamed.NaghdRow;
import unnamed.PersonalRecord;

/** A person's ledger PDF, from the persons list through the account book's PDF button. */
@RunWith(RobolectricTestRunner.class)
public class LedgerPdfTest {

    @Test
    public void theLedgerPdfIsWrittenForAPersonWithTwoEntries() throws Exception {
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
        PdfReader reader = new PdfReader(ledger.reportFile.getPath());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        assertTrue("the ledger lists the invoice and the receipt: " + text, text.contains("1,000") && text.contains("400"));
    }
}
