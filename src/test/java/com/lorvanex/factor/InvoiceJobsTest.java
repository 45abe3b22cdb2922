package com.lorvanex.factor;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.fromMenu;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.shows;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.db.MyDB;
import com.lorvanex.uncat.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileInputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import unnamed.FactorRecord;
import unnamed.PersonalRecord;
import unnamed.ProductDetail;
import unnamed.RizFact;

/** The invoice jobs from the program's start: Home's add menu and the invoice screen; an invoice's PDF. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {

    /**
     * The sale and the purchase card each open the invoice screen of their kind; on an unpaid install
     * its access check opens the pay screen, and the invoice screen closes as that screen covers it:
     * no invoice can be made (the subscription check stays in force).
     */
    @Test
    public void saleAndPurchaseInvoicesStopAtThePayScreen() throws Exception {
        Object[][] cards = {{"card_fact_forosh", 1, R.string.factor_forosh}, {"card_fact_kharid", 0, R.string.factor_kharid}};
        for (Object[] card : cards) {
            FragmentActivity home = launch();
            home.findViewById(id("img_add")).performClick();
            idle();
            home.getSupportFragmentManager().findFragmentById(id("frm_menu")).getView().findViewById(id((String) card[0])).performClick();
            idle();
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(FactorActivity.class.getName(), next.getComponent().getClassName());
            // Built by its controller, so that the pause the pay screen brings can be given to it.
            ActivityController<FactorActivity> screen = Robolectric.buildActivity(FactorActivity.class, next).setup();
            idle();
            FactorActivity invoice = screen.get();
            assertEquals(card[0] + " kind", card[1], invoice.factorState.typeFactCode1);
            String header = ((TextView) invoice.findViewById(id("tv_header_fact"))).getText().toString();
            assertTrue(card[0] + " header: " + header, header.startsWith(invoice.getString((Integer) card[2])));

            await(card[0] + " access checked", () -> invoice.getViewModel().cancelState.getValue() != null);
            assertEquals("unpaid: no access", Boolean.FALSE, invoice.getViewModel().cancelState.getValue());
            started(invoice, PayActivity.class);
            screen.pause();
            assertTrue(card[0] + ": the invoice screen closes behind the pay screen", invoice.isFinishing());
        }
        MyDB db = db();
        List<?> invoices = run(c -> db.daoFactor().getAllFactors(c));
        assertEquals("no invoice stored", 0, invoices.size());
    }

    /**
     * A stored sale invoice (person, product, invoice and line through the DAOs: the invoice screen
     * itself stops at the pay screen) is found by its person in Home's invoice search; its row opens
     * the invoice's printable view, which writes the invoice PDF; the PDF button shares that file.
     */
    @Test
    public void invoicePdfIsWrittenAndShared() throws Exception {
        MyDB db = db();
        long personId = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Customer One"), c));
        ProductDetail product = new ProductDetail();
        product.nameProduct = "Green Tea";
        product.unitPriceAmountProduct = product.unitPriceTotalProduct = 1500.0;
        long productId = run(c -> db.daoProduct().insertProduct(product, c));
        long now = System.currentTimeMillis();
        FactorRecord record = new FactorRecord(0, 0, now, now, 1, 0, 0, null, personId, 0, "", 4500, 4500, 0,
                "", false, 0, 201, 0, 0, false, false, false, 0, 0, "r201");
        long invoiceId = run(c -> db.daoFactor().insertFactor(record, c));
        RizFact line = new RizFact(invoiceId, productId, 4500, 4500, 1500, 1500, 3, 0, 0, false, 0, 0, false, "");
        run(c -> db.daoRizFact().insert(line, c));

        C515d08srchFact form = fromMenu("img_srch", "crd_srch_fact", C515d08srchFact.class);
        ((CusEditTextInput) form.binding.edtSearch).getEditText1().setText("Customer");
        form.binding.btnSave.performClick();
        idle();
        C556fwresultFact result = started(form, C556fwresultFact.class);
        RecyclerView list = result.binding.sandMaliDao;
        await("invoice listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(shows(list, "Customer One"));
        list.getChildAt(0).findViewById(id("tv_detials_rsult_fact")).performClick();
        idle();

        PdfFactorActivity pdf = started(result, PdfFactorActivity.class);
        assertEquals(invoiceId, pdf.factorId);
        // The first PDF of a run loads the PDF library's fonts, which may take longer than await's ten seconds.
        for (int i = 0; i < 600 && pdf.pdfPath.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("PDF written", pdf.pdfPath.length() > 0);
        File file = new File(pdf.pdfPath);
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(4, in.read(head));
        }
        assertEquals("%PDF", new String(head, StandardCharsets.US_ASCII));
        PdfReader reader = new PdfReader(file.getPath());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        assertTrue("the PDF shows the customer and the product line: " + text,
                text.contains("Customer One") && text.contains("Green Tea") && text.contains("4,500"));

        pdf.findViewById(id("btn_pdf_fact")).performClick();
        idle();
        Intent share = shadowOf(pdf).getNextStartedActivity();
        assertNotNull("the PDF button shares nothing", share);
        Intent sent = Intent.ACTION_CHOOSER.equals(share.getAction()) ? share.getParcelableExtra(Intent.EXTRA_INTENT) : share;
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("application/pdf", sent.getType());
        assertNotNull("the shared file", sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
