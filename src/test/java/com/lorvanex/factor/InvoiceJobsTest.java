package com.lorvanex.factor;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.fromMenu;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.pickPerson;
import static com.lorvanex.AppRun.pickToday;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.shows;
import static com.lorvanex.AppRun.started;
import static com.lorvanex.AppRun.typeLine;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import org.robolectric.shadows.ShadowDialog;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lorvanex.R;
import com.lorvanex.AppRun;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusNumberEditQty;
import com.lorvanex.cus_view.CusPoolEditText;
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

import com.lorvanex.chek.ChekEditorActivity;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.naghd.SelectNaghdFromListActivity;

import unnamed.CashItem;
import unnamed.FactorInfo;
import unnamed.NaghdRow;
import unnamed.FactorRecord;
import unnamed.FactorRow;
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
        long invoiceId = AppRun.storeInvoice("Customer One", "Green Tea", 1500, 3, 201);
        PdfFactorActivity pdf = AppRun.openFoundInvoice("Customer One");
        assertEquals(invoiceId, pdf.factorId);
        awaitPdf(pdf);
        File file = new File(pdf.pdfPath);
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(file)) {
            assertEquals(4, in.read(head));
        }
        assertEquals("%PDF", new String(head, StandardCharsets.US_ASCII));
        String text = pageText(file.getPath());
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

    /** The text of the first page of the PDF at [path]. */
    private static String pageText(String path) throws Exception {
        PdfReader reader = new PdfReader(path);
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        return text;
    }

    /** Waits for [pdf]'s PDF to be written; the first PDF of a run loads the PDF library's fonts, which may take longer than await's ten seconds. */
    private static void awaitPdf(PdfFactorActivity pdf) throws Exception {
        for (int i = 0; i < 600 && pdf.pdfPath.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("PDF written", pdf.pdfPath.length() > 0);
    }

    /**
     * The customer's signature on an invoice's PDF: with the print settings' customer signature
     * turned on, the invoice opened again offers the signature button; a signature drawn and saved
     * is kept as the customer's signature picture beside the seller's kept signature, and the PDF is
     * written again.
     */
    @Test
    public void aCustomersSignatureIsKeptForTheInvoicePdf() throws Exception {
        AppRun.storeInvoice("Customer One", "Green Tea", 1500, 3, 201);
        PdfFactorActivity pdf = AppRun.openFoundInvoice("Customer One");
        awaitPdf(pdf);
        assertEquals(View.GONE, pdf.binding.signatureButton.getVisibility());
        pdf.binding.settingsImage.performClick();
        PdfFactorSettingsActivity print = started(pdf, PdfFactorSettingsActivity.class);
        await("print settings loaded", () -> String.valueOf(print.binding.textStartSerial.getText()).length() > 0);
        print.binding.checkSetting.setChecked(true);
        print.binding.btnSave.performClick();
        idle();

        PdfFactorActivity again = AppRun.openFoundInvoice("Customer One");
        awaitPdf(again);
        assertEquals(View.VISIBLE, again.binding.signatureButton.getVisibility());
        assertTrue("the first PDF removed", new File(again.pdfPath).delete());
        File seller = again.getViewModel().getFileManager().getSignatureFile();
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(seller)) {
            android.graphics.Bitmap.createBitmap(40, 20, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        again.binding.signatureButton.performClick();
        idle();
        View dialog = ((androidx.fragment.app.DialogFragment) again.getSupportFragmentManager().findFragmentByTag("fragment_signatures")).getView();
        AppRun.sign(dialog);
        File signature = new File(unnamed.PishFactorPrintViewModelKt.getDirectory(again.getViewModel().getFileManager()), "my_signature_moshtair");
        await("the signature kept and the PDF written again", () -> signature.length() > 0 && pdfText(again).contains("%%EOF"));
        assertEquals("the signature drawn in the PDF beside the seller's", 2, AppRun.pictures(again.pdfPath).size());
        assertTrue("the seller's signature kept beside it", seller.isFile() && seller.length() > 0);
    }

    private static String pdfText(PdfFactorActivity pdf) {
        try {
            return new String(java.nio.file.Files.readAllBytes(new File(pdf.pdfPath).toPath()), "ISO-8859-1");
        } catch (java.io.IOException e) {
            return "";
        }
    }

    /** A person saved through the program's DAO; its id. */
    private static long person(String name) throws Exception {
        return AppRun.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord(name), c));
    }

    /** A product saved through the program's DAO, at [price]. */
    private static void product(String name, double price) throws Exception {
        ProductDetail product = new ProductDetail();
        product.nameProduct = name;
        product.unitPriceAmountProduct = product.unitPriceTotalProduct = price;
        run(c -> db().daoProduct().insertProduct(product, c));
    }

    /** The screen that [from] started last, built by its controller (so that it can be paused and resumed). */
    private static <T extends Activity> ActivityController<T> open(Activity from, Class<T> screen) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, next).setup();
        idle();
        return controller;
    }

    /** Behind the subscription: Home's add menu, [card], the access check passed, today's date and [name] picked. */
    private static ActivityController<FactorActivity> newInvoice(String card, String name) throws Exception {
        AppRun.subscribe();
        FragmentActivity home = launch();
        home.findViewById(id("img_add")).performClick();
        idle();
        home.getSupportFragmentManager().findFragmentById(id("frm_menu")).getView().findViewById(id(card)).performClick();
        idle();
        ActivityController<FactorActivity> screen = open(home, FactorActivity.class);
        FactorActivity invoice = screen.get();
        await("access checked", () -> invoice.getViewModel().cancelState.getValue() != null);
        assertEquals(Boolean.TRUE, invoice.getViewModel().cancelState.getValue());
        pickToday(invoice, invoice.findViewById(id("tv_date_fact_forosh")));
        pickPerson(invoice, invoice.findViewById(id("edt_sell_fact_forosh")), name);
        return screen;
    }

    /** The invoice's lines screen from its line button; [fill] adds lines; closed, the invoice screen resumes. */
    private static void addLines(ActivityController<FactorActivity> screen, java.util.function.Consumer<RizFactActivity> fill) throws Exception {
        FactorActivity invoice = screen.get();
        invoice.findViewById(id("riz_btn")).performClick();
        idle();
        screen.pause();
        ActivityController<RizFactActivity> lines = open(invoice, RizFactActivity.class);
        fill.accept(lines.get());
        lines.get().findViewById(id("flt_btn_sabt_close_riz")).performClick();
        lines.pause().stop().destroy();
        screen.resume();
        await("lines counted", () -> invoice.isEditable);
    }

    /** The stored invoices. */
    private static List<FactorInfo> invoices() throws Exception {
        return run(c -> db().daoFactor().getAllFactors(c));
    }

    /**
     * A sale invoice from Home: two lines typed (products by name), saved without opening the discount, tax or other
     * costs dialogs; the stored invoice holds the lines' sum as its row total and total, and its lines.
     */
    @Test
    public void aSaleInvoiceWithTwoLinesIsSavedWithItsTotal() throws Exception {
        long personId = person("Sara");
        product("Green Tea", 1500);
        product("Honey", 4000);
        ActivityController<FactorActivity> screen = newInvoice("card_fact_forosh", "Sara");
        addLines(screen, lines -> {
            typeLine(lines, "Green Tea", "2", "1500");
            typeLine(lines, "Honey", "1", "4000");
            try {
                await("two lines listed", () -> ((RecyclerView) lines.findViewById(id("lstView_riz_fact"))).getAdapter() != null
                        && ((RecyclerView) lines.findViewById(id("lstView_riz_fact"))).getAdapter().getItemCount() == 2);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            assertTrue(shows(lines.findViewById(id("lstView_riz_fact")), "Honey"));
        });
        FactorActivity invoice = screen.get();
        invoice.findViewById(id("btn_save_factf")).performClick();
        await("the screen closes after the save", invoice::isFinishing);
        List<FactorInfo> saved = invoices();
        assertEquals(1, saved.size());
        FactorInfo stored = saved.get(0);
        assertEquals(personId, stored.idPersonal);
        assertEquals(1, stored.typeFactCode1);
        assertEquals(7000.0, stored.amountRizFactor, 0.0);
        assertEquals(7000.0, stored.total, 0.0);
        List<FactorRow> rows = run(c -> db().daoRizFact().getByFactorId(stored.idFactor, c));
        assertEquals(2, rows.size());
    }

    /**
     * The lines screen's description dialog, open while the screen is built again (a rotation): the typed note is
     * still in it, and its save gives the note to the rebuilt screen's current line.
     */
    @Test
    public void aLinesDescriptionTypedBeforeARotationIsSaved() throws Exception {
        person("Sara");
        ActivityController<FactorActivity> screen = newInvoice("card_fact_forosh", "Sara");
        screen.get().findViewById(id("riz_btn")).performClick();
        idle();
        screen.pause();
        ActivityController<RizFactActivity> lines = open(screen.get(), RizFactActivity.class);
        lines.get().findViewById(id("img_add_des")).performClick();
        idle();
        note(description(lines.get())).setText("Gift wrap");
        lines.recreate();
        idle();
        android.app.AlertDialog rebuilt = description(lines.get());
        assertEquals("the typed note kept", "Gift wrap", note(rebuilt).getText().toString());
        rebuilt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("Gift wrap", lines.get().currentRow.description);
    }

    /** The lines screen's open description dialog. */
    private static android.app.AlertDialog description(RizFactActivity lines) {
        return (android.app.AlertDialog) ((androidx.fragment.app.DialogFragment) lines.getSupportFragmentManager().findFragmentByTag("frgdes")).getDialog();
    }

    /** The description dialog's text field. */
    private static android.widget.EditText note(android.app.AlertDialog dialog) {
        return (android.widget.EditText) ((android.view.ViewGroup) dialog.findViewById(android.R.id.custom)).getChildAt(0);
    }

    /** The invoice's dialog opened by tapping [field], shown under [tag]: its view. */
    private static android.view.View dialog(FactorActivity invoice, String field, String tag) {
        invoice.findViewById(id(field)).performClick();
        idle();
        return ((androidx.fragment.app.DialogFragment) invoice.getSupportFragmentManager().findFragmentByTag(tag)).getView();
    }

    /**
     * A purchase invoice from Home: one line typed, one picked from the product list (the line
     * dialog starts with the product's name and price; two of it listed in its unit, Tin); a discount, other costs, tax, a tag and a
     * topic; all are stored with the invoice and its totals follow them; the invoice's PDF shows each of them under the
     * purchase's type, and with the previous balance off its warehouse slip gives the unpaid total as owed to the supplier;
     * both print the picked line's count in its unit, and the slip that line's total of 1,280,000 whole.
     */
    @Test
    public void aPurchaseInvoiceTakesAPickedProductDiscountOtherCostsTaxTagAndTopic() throws Exception {
        person("Reza");
        product("Green Tea", 1500);
        product("Saffron", 640000);
        AppRun.sellBy("Saffron", "Tin");
        ActivityController<FactorActivity> screen = newInvoice("card_fact_kharid", "Reza");
        addLines(screen, lines -> {
            typeLine(lines, "Green Tea", "2", "1500");
            lines.findViewById(id("img_show_lish_riz_kala")).performClick();
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(lines);
            idle();
            ActivityController<com.lorvanex.product.ProductListActivity> list = open(lines, com.lorvanex.product.ProductListActivity.class);
            RecyclerView products = list.get().findViewById(id("recycle_show_kala_list"));
            assertTrue(shows(products, "Saffron"));
            products.getChildAt(AppRun.find(products.getChildAt(0), "Saffron") != null ? 0 : 1).findViewById(id("buy_img_add_to_basket")).performClick();
            idle();
            android.view.View line = ((androidx.fragment.app.DialogFragment) list.get().getSupportFragmentManager().findFragmentByTag("fragmentUpdateRiz2")).getView();
            try {
                await("the product's name and price", () -> ((CusEditTextInput) line.findViewById(id("edt_name_add_riz"))).getEditText1().getText().toString().equals("Saffron"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            assertEquals("640,000", ((CusPoolEditText) line.findViewById(id("edt_price_add_riz"))).getEditText1().getText().toString());
            ((CusNumberEditQty) line.findViewById(id("edt_qty_add_riz"))).getEditText1().setText("2");
            line.findViewById(id("btn_save_add_riz")).performClick();
            idle();
            list.get().findViewById(id("img_menu_list_kala")).performClick();
            list.pause().stop().destroy();
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(lines);
            awaitOn(lines, "the picked line listed in its unit", () -> shows(lines.findViewById(id("lstView_riz_fact")), "2 Tin"));
        });
        FactorActivity invoice = screen.get();
        android.view.View discount = dialog(invoice, "tv_takhfif", "fragment_takhfif");
        discount.findViewById(id("rb_amount")).performClick();
        ((CusPoolEditText) discount.findViewById(id("edt_amount_takhfif_fact"))).getEditText1().setText("1000");
        discount.findViewById(id("btn_sabt_takhfif")).performClick();
        idle();
        assertEquals("the discount dialog closes", null, invoice.getSupportFragmentManager().findFragmentByTag("fragment_takhfif"));
        android.view.View costs = dialog(invoice, "tv_sayer_fact", "fragment_sayer");
        costs.findViewById(id("rb_amount")).performClick();
        ((CusPoolEditText) costs.findViewById(id("edt_amount_sayer_fact"))).getEditText1().setText("500");
        costs.findViewById(id("btn_sabt_sayer_fact")).performClick();
        idle();
        android.view.View tax = dialog(invoice, "tv_tax_fact", "fragment_tax");
        ((com.lorvanex.cus_view.CusNumberEdit) tax.findViewById(id("edt_dar100_tax_fact"))).getEditText1().setText("10");
        tax.findViewById(id("btn_sabt_tax")).performClick();
        idle();
        android.view.View tags = invoice.getSupportFragmentManager().findFragmentById(id("frm_tag_fact")).getView();
        ((TextView) tags.findViewById(id("edt_text_tag"))).setText("wholesale");
        tags.findViewById(id("btn_add_tag")).performClick();
        ((TextView) invoice.findViewById(id("edt_for_fact_forosh"))).setText("Spices");
        invoice.findViewById(id("btn_save_factf")).performClick();
        await("the screen closes after the save", invoice::isFinishing);

        FactorInfo stored = invoices().get(0);
        assertEquals(0, stored.typeFactCode1);
        assertEquals(1283000.0, stored.amountRizFactor, 0.0);
        assertEquals(1000.0, stored.amountDiscount, 0.0);
        assertEquals(500.0, stored.sayerAmount, 0.0);
        // Tax on the lines less the discount plus the costs: 10% of 1,282,500.
        assertEquals(128250.0, stored.taxAmount, 0.0);
        assertEquals(1410750.0, stored.total, 0.0);
        assertEquals("Spices", stored.strTopic);
        List<FactorRow> rows = run(c -> db().daoRizFact().getByFactorId(stored.idFactor, c));
        assertEquals(2, rows.size());
        List<unnamed.FactorRef> tagged = run(c -> unnamed.DaoTagedRolesKt.getTagsOfObject(db().daoTaged(), 20, stored.idFactor, c));
        assertEquals(1, tagged.size());
        assertEquals("wholesale", tagged.get(0).getName());

        PdfFactorActivity pdf = AppRun.openFoundInvoice("Reza");
        awaitPdf(pdf);
        String text = pageText(pdf.pdfPath);
        assertTrue("the PDF shows the discount, other costs, tax and total: " + text, text.contains(pdf.getString(R.string.takhfif))
                && text.contains("1,000") && text.matches("(?s).*(?<![\\d,])500(?![\\d,]).*") && text.contains(pdf.getString(R.string.maleat))
                && text.contains("128,250") && text.contains(pdf.getString(R.string.jame_kol)) && text.contains("1,410,750"));
        assertTrue("the head gives the purchase's type: " + text, text.contains(pdf.getString(R.string.factor_kharid)));
        // The right-to-left cell "2 Tin" comes out of the page from the left: "Tin 2".
        assertTrue("the count in its unit: " + text, text.contains("Tin 2"));
        text = slipWithoutPreviousBalance(pdf);
        assertTrue("with the previous balance off, the unpaid purchase owed to Reza: " + text,
                text.contains(pdf.getString(R.string.majmo_kol_mande_hesab) + ": 1,410,750 Toman " + pdf.getString(R.string.bestankar)));
        assertTrue("the slip's count in its unit and its line's 1,280,000 whole: " + text, text.contains("Tin 2") && text.contains("1,280,000"));
        pdf.binding.sendTextButton.performClick();
        text = ((Intent) shadowOf(pdf).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue("the slip's shared text, the same side: " + text, text.contains("1,410,750 Toman " + pdf.getString(R.string.bestankar)));
    }

    /** An invoice with a person and a date but no line is refused: the lines screen opens and nothing is stored. */
    @Test
    public void anInvoiceWithoutLinesIsRefused() throws Exception {
        person("Sara");
        FactorActivity invoice = newInvoice("card_fact_forosh", "Sara").get();
        invoice.findViewById(id("btn_save_factf")).performClick();
        idle();
        assertTrue(!invoice.isFinishing());
        assertEquals(RizFactActivity.class.getName(), shadowOf(invoice).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, invoices().size());
    }

    /** Sara, two products and a new sale invoice for her with a line of each (2 x 1,500 and 1 x 4,000). */
    private static ActivityController<FactorActivity> saleWithTwoLines() throws Exception {
        return saleWithTwoLines(lines -> { });
    }

    /** [saleWithTwoLines], with [then] done on the lines screen after the two lines. */
    private static ActivityController<FactorActivity> saleWithTwoLines(java.util.function.Consumer<RizFactActivity> then) throws Exception {
        person("Sara");
        product("Green Tea", 1500);
        product("Honey", 4000);
        ActivityController<FactorActivity> screen = newInvoice("card_fact_forosh", "Sara");
        addLines(screen, lines -> {
            typeLine(lines, "Green Tea", "2", "1500");
            typeLine(lines, "Honey", "1", "4000");
            then.accept(lines);
        });
        return screen;
    }

    /**
     * The save menu's "save and show PDF": the invoice is stored and its PDF screen opens for it. Sara has an earlier
     * sale of 2,000; the screen's menu item "Warehouse slip" writes the invoice's PDF with her balances, as her
     * account book gives them: 2,000 owed before this invoice, 9,000 owed with it; with the previous balance off, the
     * sale's own 7,000 owed by her. With "Number the invoices" from 5000 and an invoice numbered 301 stored, the sale
     * saved without a serial is numbered 5002 (ApiHolder2.insertFactor), and its PDF's head gives its type and that serial.
     */
    @Test
    public void saveAndShowPdfOpensTheSavedInvoicesPdf() throws Exception {
        AppRun.numberInvoicesFrom(5000);
        long ali = person("Ali"), yesterday = System.currentTimeMillis() - 86_400_000L;
        run(c -> db().daoFactor().insertFactor(new FactorRecord(0, 0, yesterday, yesterday, 1, 0, 0, null, ali, 0, "", 1000, 1000, 0,
                "", false, 0, 301, 0, 0, false, false, false, 0, 0, "s301"), c));
        FactorActivity invoice = saleWithTwoLines().get();
        invoice.onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(R.id.sh_pf_fac_new));
        await("saved", () -> shadowOf(invoice).peekNextStartedActivity() != null);
        Intent pdf = shadowOf(invoice).getNextStartedActivity();
        assertEquals(PdfFactorActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(invoices().get(0).idFactor, pdf.getLongExtra("id_fact", 0));

        long sara = invoices().get(0).idPersonal, now = System.currentTimeMillis();
        run(c -> db().daoFactor().insertFactor(new FactorRecord(0, 0, now - 86_400_000L, now, 1, 0, 0, null, sara, 0, "", 2000, 2000, 0,
                "", false, 0, 601, 0, 0, false, false, false, 0, 0, "s601"), c));
        PdfFactorActivity screen = Robolectric.buildActivity(PdfFactorActivity.class, pdf).setup().get();
        awaitPdf(screen);
        assertEquals(5002, invoices().get(0).serialNum);
        String head = pageText(screen.pdfPath);
        assertTrue("the head gives the sale's type and its serial: " + head, head.contains(screen.getString(R.string.factor_forosh)) && head.contains("Serial : 5002"));
        String text = slip(screen), owes = " Toman " + screen.getString(R.string.bedehkar);
        assertTrue("Sara's balances: " + text, text.contains(screen.getString(R.string.mande_az_ghabl) + ": 2,000" + owes)
                && text.contains(screen.getString(R.string.majmo_kol_mande_hesab) + ": 9,000" + owes));
        text = slipWithoutPreviousBalance(screen);
        assertTrue("the sale's own figure, owed by Sara: " + text, text.contains(screen.getString(R.string.majmo_kol_mande_hesab) + ": 7,000" + owes));
    }

    /**
     * Sales saved one after another without a serial are numbered one after another, the first the start number + the
     * stored invoices + 1 (ApiHolder2.insertFactor): 1001 and 1002 from the default start number 1000, then 5003 and 5004
     * with "Number the invoices" from 5000.
     */
    @Test
    public void salesSavedWithoutASerialAreNumberedOneAfterAnother() throws Exception {
        person("Sara");
        product("Honey", 4000);
        for (int start : new int[] {0, 5000}) {
            if (start > 0) AppRun.numberInvoicesFrom(start);
            for (int i = 0; i < 2; i++) {
                ActivityController<FactorActivity> screen = newInvoice("card_fact_forosh", "Sara");
                addLines(screen, lines -> typeLine(lines, "Honey", "1", "4000"));
                screen.get().findViewById(id("btn_save_factf")).performClick();
                await("saved", screen.get()::isFinishing);
            }
        }
        assertEquals(List.of(1001L, 1002L, 5003L, 5004L), invoices().stream().map(f -> f.serialNum).sorted().collect(java.util.stream.Collectors.toList()));
    }

    /** [pdf]'s menu item "Warehouse slip": the text of the PDF it writes. */
    private static String slip(PdfFactorActivity pdf) throws Exception {
        pdf.binding.shareImage.performClick();
        idle();
        android.widget.ListView menu = (android.widget.ListView) shadowOf(pdf.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(pdf.getString(R.string.namaesh_havale_anbar), menu.getAdapter().getItem(1).toString());
        pdf.pdfPath = "";  // emptied, to wait for the slip's path (the same for each slip of the invoice)
        menu.performItemClick(null, 1, 1);
        awaitPdf(pdf);
        return pageText(pdf.pdfPath);
    }

    /** [pdf]'s print settings (its settings button) with "Show the previous balance" turned off and saved; then its [slip]. */
    private static String slipWithoutPreviousBalance(PdfFactorActivity pdf) throws Exception {
        pdf.binding.settingsImage.performClick();
        PdfFactorSettingsActivity print = started(pdf, PdfFactorSettingsActivity.class);
        await("print settings loaded", () -> String.valueOf(print.binding.textStartSerial.getText()).length() > 0);
        print.binding.checkMande.setChecked(false);
        print.binding.btnSave.performClick();
        await("the switch stored", () -> !AppRun.storedSettings().isShowMandeAzGhabl);
        return slip(pdf);
    }

    /**
     * Sara's sale of two lines (2 x 1,500, 1 x 4,000) with a discount of 1,000, 10% tax and a note, saved and shown: its PDF
     * screen's menu "Excel file of the invoice" writes where the picker says the invoice's workbook (ExcelFactorReport):
     * its head with the customer, a row a line, the totals and the note.
     */
    @Test
    public void theInvoicesExcelFileHoldsItsHeadLinesTotalsAndNote() throws Exception {
        FactorActivity invoice = saleWithTwoLines().get();
        View discount = dialog(invoice, "tv_takhfif", "fragment_takhfif");
        discount.findViewById(id("rb_amount")).performClick();
        ((CusPoolEditText) discount.findViewById(id("edt_amount_takhfif_fact"))).getEditText1().setText("1000");
        discount.findViewById(id("btn_sabt_takhfif")).performClick();
        idle();
        View tax = dialog(invoice, "tv_tax_fact", "fragment_tax");
        ((com.lorvanex.cus_view.CusNumberEdit) tax.findViewById(id("edt_dar100_tax_fact"))).getEditText1().setText("10");
        tax.findViewById(id("btn_sabt_tax")).performClick();
        idle();
        invoice.findViewById(id("tv_more_fact_forsh")).performClick();
        ((CusEditTextInput) invoice.findViewById(id("cusedt_des_fact"))).getEditText1().setText("Deliver before noon");
        invoice.onMenuItemClick(new org.robolectric.fakes.RoboMenuItem(R.id.sh_pf_fac_new));
        await("saved", () -> shadowOf(invoice).peekNextStartedActivity() != null);
        PdfFactorActivity screen = Robolectric.buildActivity(PdfFactorActivity.class, shadowOf(invoice).getNextStartedActivity()).setup().get();
        awaitPdf(screen);
        screen.binding.shareImage.performClick();
        idle();
        android.widget.ListView menu = (android.widget.ListView) shadowOf(screen.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(screen.getString(R.string.excel_factor), menu.getAdapter().getItem(5).toString());
        menu.performItemClick(null, 5, 5);
        File xls = new File(screen.getCacheDir(), "invoice.xls");
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(xls)));
        await("the workbook written", () -> xls.length() > 0);
        List<String> rows = new java.util.ArrayList<>();
        try (org.apache.poi.hssf.usermodel.HSSFWorkbook book = new org.apache.poi.hssf.usermodel.HSSFWorkbook(new FileInputStream(xls))) {
            for (org.apache.poi.ss.usermodel.Row row : book.getSheetAt(0)) {
                StringBuilder cells = new StringBuilder();
                for (org.apache.poi.ss.usermodel.Cell cell : row) cells.append(new org.apache.poi.ss.usermodel.DataFormatter().formatCellValue(cell)).append('|');
                rows.add(cells.toString());
            }
        }
        String currency = " [Toman]";
        assertTrue("the head names the customer: " + rows, rows.contains(screen.getString(R.string.moshtari) + "||||||") && rows.contains("Sara||||||"));
        assertTrue("the columns and a row a line: " + rows, rows.contains("Total" + currency + "|Unit price" + currency + "|Unit|Count|Product name|Row|")
                && rows.contains("3,000.|1,500.||2.|Green Tea|1.|") && rows.contains("4,000.|4,000.||1.|Honey|2.|"));
        assertTrue("the totals, the grand total last: " + rows, rows.contains("7,000.|Total||") && rows.contains("1,000.|Discount||")
                && rows.contains("600.|Tax||") && rows.contains("6,600.|Grand total||"));
        assertEquals("the note", "Deliver before noon||||||", rows.get(rows.size() - 1));
    }

    /**
     * A product without a list price, sold to Ali before at 120,000: picked from the name suggestions of a new sale's line,
     * it enters at that last price (LastPriceFetcher); "Honey 1kg" (unit Jar, 95,000) picked there is added with its unit
     * and no question, and keeps its unit; with a typed line, the invoice is saved with them.
     */
    @Test
    public void aPickedProductWithoutAPriceTakesItsLastSalePrice() throws Exception {
        AppRun.storeInvoice("Ali", "Saffron", 120000, 1, 301);
        ProductDetail saffron = run(c -> db().daoProduct().findByName("Saffron", c));
        saffron.unitPriceAmountProduct = saffron.unitPriceTotalProduct = 0;
        run(c -> db().daoProduct().updateProduct(saffron, c));
        person("Sara");
        product("Green Tea", 1500);
        product("Honey 1kg", 95000);
        ProductDetail honey = run(c -> db().daoProduct().findByName("Honey 1kg", c));
        long jar = honey.idsProductUnit = AppRun.<Long>run(c -> db().daoVahedKala().insert(new unnamed.UnitRecord(0, "Jar"), c));
        run(c -> db().daoProduct().updateProduct(honey, c));
        ActivityController<FactorActivity> screen = newInvoice("card_fact_forosh", "Sara");
        addLines(screen, lines -> {
            android.widget.AutoCompleteTextView name = ((CusAutoTextInput) lines.findViewById(id("edt_product_name_riz_fact"))).getMyEditText();
            awaitOn(lines, "the names suggested", () -> name.getAdapter() != null && name.getAdapter().getCount() == 3);
            pickSuggested(lines, name, "Saffron", "120,000");
            pickSuggested(lines, name, "Honey 1kg", "95,000");
            typeLine(lines, "Green Tea", "2", "1500");
        });
        FactorActivity invoice = screen.get();
        invoice.findViewById(id("btn_save_factf")).performClick();
        await("the screen closes after the save", invoice::isFinishing);
        FactorInfo stored = invoices().stream().filter(f -> f.serialNum != 301).findFirst().get();
        List<FactorRow> rows = run(c -> db().daoRizFact().getByFactorId(stored.idFactor, c));
        assertEquals(120000.0, rows.stream().filter(r -> r.productName.equals("Saffron")).findFirst().get().unitPrice, 0.0);
        assertEquals("the picked unit is the line's", "Jar", rows.stream().filter(r -> r.productName.equals("Honey 1kg")).findFirst().get().unitName);
        assertEquals("the product keeps its unit", jar, ((ProductDetail) run(c -> db().daoProduct().findByName("Honey 1kg", c))).idsProductUnit);
        assertEquals(218000.0, stored.total, 0.0);
    }

    /** On the lines screen: [product] picked from the name field's suggestions enters [price]; Add adds the line (the form cleared). */
    private static void pickSuggested(RizFactActivity lines, android.widget.AutoCompleteTextView name, String product, String price) {
        name.showDropDown();
        idle();
        android.widget.ListView names = (android.widget.ListView) shadowOf(lines.getApplication()).getLatestPopupWindow().getContentView();
        int at = 0;
        while (!product.equals(names.getAdapter().getItem(at))) at++;
        names.performItemClick(names.getChildAt(at), at, at);
        TextView priceField = ((CusPoolEditText) lines.findViewById(id("edt_unit_price_riz_fact"))).getEditText1();
        awaitOn(lines, product + "'s price entered", () -> price.equals(priceField.getText().toString()));
        lines.findViewById(id("tv_add_riz_fact")).performClick();
        awaitOn(lines, product + "'s line added", () -> name.getText().length() == 0);
    }

    /**
     * Home's last list shows the saved invoice (two lines and a tag, two cash rows); its row reopens it; its payment
     * screen lists both cash rows with their sum and one edited there is stored; on its lines screen one
     * line's quantity is changed in its dialog and the list shows it, the other line is deleted; the edit is
     * stored on the same invoice, which keeps its tag and its cash rows.
     */
    @Test
    public void theLastListReopensASavedInvoiceForEditing() throws Exception {
        FactorActivity first = saleWithTwoLines().get();
        View tags = first.getSupportFragmentManager().findFragmentById(id("frm_tag_fact")).getView();
        ((TextView) tags.findViewById(id("edt_text_tag"))).setText("regular");
        tags.findViewById(id("btn_add_tag")).performClick();
        first.findViewById(id("btn_save_factf")).performClick();
        await("saved", first::isFinishing);
        long invoiceId = invoices().get(0).idFactor, saraId = invoices().get(0).idPersonal, now = System.currentTimeMillis();
        for (double amount : new double[] {1000, 2500}) {
            run(c -> db().daoNaghd().insertNaghd(new NaghdRow(0L, 0, saraId, invoiceId, 0, "advance", 1, amount, now, now, true, "n" + amount), c));
        }

        FragmentActivity home = launch();
        RecyclerView rows = lastList(home);
        await("the invoice listed", () -> rows.getAdapter() != null && shows(rows, "7,000"));
        assertTrue(shows(rows, "Sara"));
        line(rows, "7,000").findViewById(id("img_open")).performClick();
        idle();
        ActivityController<FactorActivity> screen = open(home, FactorActivity.class);
        FactorActivity invoice = screen.get();
        await("the invoice loaded", () -> invoice.factorState.idFactor == invoiceId && invoice.isEditable);
        ActivityController<PaymentActivity> pay = payments(screen, "tv_chk_riz_naghd");
        tabLists(pay, "recycle_naghd_frag_riz", "tv_total_riz_pardakht_naghd", "3,500");
        line(tab(pay).findViewById(id("recycle_naghd_frag_riz")), "2,500").findViewById(id("img_edit_naghd_riz_pardakht")).performClick();
        NaghdActivity cash = started(pay.get(), NaghdActivity.class);
        await("the edit icon's row", () -> shows(cash.findViewById(id("edt_amount_naghd")), "2,500"));
        ((CusPoolEditText) cash.findViewById(id("edt_amount_naghd"))).getEditText1().setText("3000");
        cash.findViewById(id("btn_save_new_naghd")).performClick();
        await("the edited row saved", cash::isFinishing);
        pay.pause().stop().destroy();
        screen.resume();
        ((TextView) invoice.findViewById(id("edt_for_fact_forosh"))).setText("Retail");
        addLines(screen, lines -> {
            RecyclerView list = lines.findViewById(id("lstView_riz_fact"));
            awaitOn(lines, "two lines listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && shows(list, "Honey"));
            changeQuantity(lines, list, "Honey", "3");
            awaitOn(lines, "the new quantity and amount listed", () -> shows(list, "12,000") && AppRun.find(line(list, "Honey"), "3") != null);
            line(list, "Green Tea").findViewById(id("btn_del_riz_fact")).performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            awaitOn(lines, "the deleted line gone", () -> list.getAdapter().getItemCount() == 1 && !shows(list, "Green Tea"));
        });
        invoice.findViewById(id("btn_save_factf")).performClick();
        await("saved", invoice::isFinishing);
        List<FactorInfo> saved = invoices();
        assertEquals(1, saved.size());
        assertEquals("Retail", saved.get(0).strTopic);
        assertEquals(12000.0, saved.get(0).total, 0.0);
        List<FactorRow> lines = run(c -> db().daoRizFact().getByFactorId(invoiceId, c));
        assertEquals(1, lines.size());
        assertEquals(3.0, lines.get(0).qty, 0.0);
        List<unnamed.FactorRef> tagged = run(c -> unnamed.DaoTagedRolesKt.getTagsOfObject(db().daoTaged(), 10, invoiceId, c));
        assertEquals("the tag kept", 1, tagged.size());
        List<CashItem> paid = run(c -> db().daoNaghd().deleteNaghd(saraId, c));
        assertEquals("the edited cash row stored", 4000.0, paid.get(0).amount + paid.get(1).amount, 0.0);
        for (CashItem row : paid) assertEquals(invoiceId, row.factorId);
    }

    /**
     * A stored sale line of 1 x 1,000 with 100 off each unit and 10% tax after the discount (as an older version's data
     * holds it), reopened from Home's last list and raised to 3: its tax is taken on the discounted 2,700, so 270.
     */
    @Test
    public void aDiscountedLinesTaxIsTakenOnItsDiscountedTotal() throws Exception {
        AppRun.subscribe();
        long sara = person("Sara"), now = System.currentTimeMillis();
        product("Saffron", 1000);
        long saffron = AppRun.<ProductDetail>run(c -> db().daoProduct().findByName("Saffron", c)).id;
        long invoiceId = run(c -> db().daoFactor().insertFactor(new FactorRecord(0, 0, now, now, 1, 0, 0, null, sara, 0, "", 990, 990, 0,
                "", false, 0, 1, 0, 0, false, false, false, 0, 0, "t1"), c));
        run(c -> db().daoRizFact().insert(new RizFact(invoiceId, saffron, 900, 1000, 1000, 900, 1, 10, 90, false, 0, 100, false, ""), c));

        FragmentActivity home = launch();
        RecyclerView rows = lastList(home);
        await("the invoice listed", () -> rows.getAdapter() != null && shows(rows, "Sara"));
        line(rows, "Sara").findViewById(id("img_open")).performClick();
        idle();
        ActivityController<FactorActivity> screen = open(home, FactorActivity.class);
        await("the invoice loaded", () -> screen.get().factorState.idFactor == invoiceId && screen.get().isEditable);
        addLines(screen, lines -> {
            RecyclerView list = lines.findViewById(id("lstView_riz_fact"));
            awaitOn(lines, "the line listed", () -> list.getAdapter() != null && shows(list, "Saffron"));
            changeQuantity(lines, list, "Saffron", "3");
            awaitOn(lines, "the new total listed", () -> shows(list, "2,700"));
        });
        screen.get().findViewById(id("btn_save_factf")).performClick();
        await("saved", screen.get()::isFinishing);
        List<FactorRow> lines = run(c -> db().daoRizFact().getByFactorId(invoiceId, c));
        assertEquals(2700.0, lines.get(0).total, 0.0);
        assertEquals(270.0, lines.get(0).taxAmount, 0.001);
    }

    /** Home's last list, opened from its button. */
    private static RecyclerView lastList(FragmentActivity home) {
        home.findViewById(id("img_list_last")).performClick();
        idle();
        return home.getSupportFragmentManager().findFragmentById(id("frm_home")).getView().findViewById(id("recy_temp_las"));
    }

    /** The line of [list] that shows [product], opened by its edit icon, its quantity set to [qty] and saved. */
    private static void changeQuantity(RizFactActivity lines, RecyclerView list, String product, String qty) {
        line(list, product).findViewById(id("img_edt_riz_fact")).performClick();
        idle();
        View edit = ((androidx.fragment.app.DialogFragment) lines.getSupportFragmentManager().findFragmentByTag("fragmentUpdateRiz")).getView();
        awaitOn(lines, "the line in its dialog", () -> ((CusEditTextInput) edit.findViewById(id("edt_name_add_riz"))).getEditText1().getText().toString().equals(product));
        ((CusNumberEditQty) edit.findViewById(id("edt_qty_add_riz"))).getEditText1().setText(qty);
        edit.findViewById(id("btn_save_add_riz")).performClick();
    }

    /** The row of [list] that shows [name]. */
    private static View line(RecyclerView list, String name) {
        shows(list, name);
        for (int i = 0; i < list.getChildCount(); i++) if (AppRun.find(list.getChildAt(i), name) != null) return list.getChildAt(i);
        throw new AssertionError("no line " + name);
    }

    /**
     * The lines screen's copy and paste: a sale invoice's two lines copied and the invoice saved; on
     * the next invoice the paste button shows, and its confirmed paste lists both lines, which are
     * stored with that invoice and its total.
     */
    @Test
    public void copiedLinesArePastedIntoTheNextInvoice() throws Exception {
        ActivityController<FactorActivity> screen = saleWithTwoLines(lines -> {
            lines.findViewById(id("img_copy_riz_fact")).performClick();
            awaitOn(lines, "copied: the paste button shows", () -> lines.findViewById(id("img_past_riz_fact")).getVisibility() == View.VISIBLE);
        });
        screen.get().findViewById(id("btn_save_factf")).performClick();
        await("the first invoice saved", screen.get()::isFinishing);

        ActivityController<FactorActivity> next = newInvoice("card_fact_forosh", "Sara");
        addLines(next, lines -> {
            RecyclerView list = lines.findViewById(id("lstView_riz_fact"));
            awaitOn(lines, "the paste button shows", () -> lines.findViewById(id("img_past_riz_fact")).getVisibility() == View.VISIBLE);
            assertTrue("no lines before the paste", list.getAdapter() == null || list.getAdapter().getItemCount() == 0);
            lines.findViewById(id("img_past_riz_fact")).performClick();
            idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            awaitOn(lines, "two lines pasted", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2 && shows(list, "Honey"));
        });
        next.get().findViewById(id("btn_save_factf")).performClick();
        await("the second invoice saved", next.get()::isFinishing);
        List<FactorInfo> saved = invoices();
        assertEquals(2, saved.size());
        FactorInfo second = saved.get(0).idFactor > saved.get(1).idFactor ? saved.get(0) : saved.get(1);
        assertEquals(7000.0, second.total, 0.0);
        List<FactorRow> rows = run(c -> db().daoRizFact().getByFactorId(second.idFactor, c));
        assertEquals(2, rows.size());
    }

    /** [AppRun.await] inside a lines screen's fill step. */
    private static void awaitOn(RizFactActivity lines, String what, java.util.function.BooleanSupplier done) {
        try {
            await(what, done);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Payments: on the invoice's payment screen, a cash receipt of the person is picked from the
     * list and shown on the invoice; the saved invoice holds the receipt.
     */
    @Test
    public void aCashReceiptIsPickedForTheInvoice() throws Exception {
        ActivityController<FactorActivity> screen = saleWithTwoLines();
        FactorActivity invoice = screen.get();
        long saraId = invoice.factorState.idPersonal;
        long now = System.currentTimeMillis();
        run(c -> db().daoNaghd().insertNaghd(new NaghdRow(0L, 0, saraId, 0, 0, "advance", 0, 2500.0, now, now, true, "n1"), c));
        ActivityController<PaymentActivity> pay = payments(screen, "tv_chk_riz_naghd");
        tab(pay).findViewById(id("tv_add_new_riz_naghd")).performClick();
        idle();
        SelectNaghdFromListActivity picker = started(pay.get(), SelectNaghdFromListActivity.class);
        RecyclerView rows = picker.findViewById(id("recl_for_rep_naghd_result"));
        await("the receipt listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertTrue(shows(rows, "2,500"));
        rows.getChildAt(0).performClick();
        await("the picker closes", picker::isFinishing);
        closePaymentsAndSave(pay, screen, "4,500");
        List<CashItem> cash = run(c -> db().daoNaghd().deleteNaghd(saraId, c));
        assertEquals(invoices().get(0).idFactor, cash.get(0).factorId);
    }

    /** The invoice's payment screen from its cash button, on its tab [tab] (tv_chk_riz_naghd cash, tv_chk_rizpa cheques). */
    private static ActivityController<PaymentActivity> payments(ActivityController<FactorActivity> screen, String tab) {
        screen.get().findViewById(id("img_add_cash_fact")).performClick();
        idle();
        screen.pause();
        ActivityController<PaymentActivity> pay = open(screen.get(), PaymentActivity.class);
        pay.get().findViewById(id(tab)).performClick();
        idle();
        return pay;
    }

    /** Back from the payment screen to the invoice, which shows each of [paid] (the payments' sum, what is owed); the invoice saved. */
    private static void closePaymentsAndSave(ActivityController<PaymentActivity> pay, ActivityController<FactorActivity> screen, String... paid) throws Exception {
        pay.pause().stop().destroy();
        screen.resume();
        FactorActivity invoice = screen.get();
        await("the payments shown on the invoice", () -> java.util.Arrays.stream(paid).allMatch(shown -> shows(invoice.findViewById(android.R.id.content), shown)));
        invoice.findViewById(id("btn_save_factf")).performClick();
        await("saved", invoice::isFinishing);
    }

    /** Back on the payment screen (its tab built again), the open tab lists two rows in [list] and shows their sum [sum] in [total]. */
    private static void tabLists(ActivityController<PaymentActivity> pay, String list, String total, String sum) throws Exception {
        pay.pause().resume();
        await("the tab lists two rows and their sum " + sum, () -> {
            RecyclerView rows = tab(pay).findViewById(id(list));
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 && shows(tab(pay).findViewById(id(total)), sum);
        });
    }

    /** The payment screen's open tab. */
    private static android.view.View tab(ActivityController<PaymentActivity> pay) {
        return pay.get().getSupportFragmentManager().findFragmentById(id("frm_riz_pardakhtha")).getView();
    }

    /**
     * Two new cash receipts (one by transfer) from the invoice's payment screen: the cash screen opens for the invoice's
     * person as a receipt; both are listed on the cash tab with their amount, kind and date and their sum; a row's edit
     * icon opens the row (amount, person, direction and date shown) and a changed amount (1,800) updates it and the tab's
     * sum; the other row's delete icon takes it off the invoice: the tab lists the one row and its sum, the invoice shows
     * 1,800 paid and 5,200 owed (2,000 more). Both are stored for her; once the invoice is saved only the 1,800 row is linked to it.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void newCashReceiptsFromThePaymentScreenAreLinkedToTheInvoice() throws Exception {
        ActivityController<FactorActivity> screen = saleWithTwoLines();
        FactorActivity invoice = screen.get();
        long saraId = invoice.factorState.idPersonal;
        ActivityController<PaymentActivity> pay = payments(screen, "tv_chk_riz_naghd");
        for (String amount : new String[] {"1500", "2000"}) {
            tab(pay).findViewById(id("tv_detail_riz_naghd")).performClick();
            idle();
            NaghdActivity cash = started(pay.get(), NaghdActivity.class);
            await("the invoice's person", () -> shows(cash.findViewById(id("tv_pers_naghd")), "Sara"));
            assertTrue("a receipt", ((RadioButton) cash.findViewById(id("rb_sel_new_naghd"))).isChecked());
            pickToday(cash, cash.findViewById(id("tv_date_naghd")));
            ((CusPoolEditText) cash.findViewById(id("edt_amount_naghd"))).getEditText1().setText(amount);
            if (amount.equals("2000")) cash.findViewById(id("rb_bank_new_naghd")).performClick();
            cash.findViewById(id("btn_save_new_naghd")).performClick();
            await("the cash screen closes after the save", cash::isFinishing);
        }
        tabLists(pay, "recycle_naghd_frag_riz", "tv_total_riz_pardakht_naghd", "3,500");
        RecyclerView rows = tab(pay).findViewById(id("recycle_naghd_frag_riz"));
        String today = unnamed.DateUtils.format(System.currentTimeMillis());
        assertTrue(shows(rows.getChildAt(0), "1,500") && shows(rows.getChildAt(0), "Cash") && shows(rows.getChildAt(0), today));
        assertTrue(shows(rows.getChildAt(1), "2,000") && shows(rows.getChildAt(1), "Transfer"));
        rows.getChildAt(0).findViewById(id("img_edit_naghd_riz_pardakht")).performClick();
        NaghdActivity receipt = started(pay.get(), NaghdActivity.class);
        await("the edit icon's row", () -> shows(receipt.findViewById(id("edt_amount_naghd")), "1,500"));
        assertTrue(shows(receipt.findViewById(id("tv_pers_naghd")), "Sara") && shows(receipt.findViewById(id("tv_date_naghd")), today));
        assertTrue(((RadioButton) receipt.findViewById(id("rb_sel_new_naghd"))).isChecked());
        ((CusPoolEditText) receipt.findViewById(id("edt_amount_naghd"))).getEditText1().setText("1800");
        receipt.findViewById(id("btn_save_new_naghd")).performClick();
        await("the changed receipt saved", receipt::isFinishing);
        tabLists(pay, "recycle_naghd_frag_riz", "tv_total_riz_pardakht_naghd", "3,800");
        RecyclerView both = tab(pay).findViewById(id("recycle_naghd_frag_riz"));
        line(both, "2,000").findViewById(id("img_del_naghd_riz_pardakht")).performClick();
        await("the row taken off the tab and its sum", () -> both.getAdapter().getItemCount() == 1
                && shows(both, "1,800") && shows(tab(pay).findViewById(id("tv_total_riz_pardakht_naghd")), "1,800"));
        closePaymentsAndSave(pay, screen, "1,800", "5,200");
        List<CashItem> cash = run(c -> db().daoNaghd().deleteNaghd(saraId, c));
        assertEquals(2, cash.size());
        assertEquals(3800.0, cash.get(0).amount + cash.get(1).amount, 0.0);
        for (CashItem row : cash) {
            assertTrue(row.isReceive);
            assertEquals(row.amount == 1800.0 ? invoices().get(0).idFactor : 0L, row.factorId);
        }
    }

    /** Two new cheques from the payment screen's cheque tab, for the invoice's person: listed on the tab with their sum, stored and linked to the saved invoice. */
    @Test
    public void newChequesFromThePaymentScreenAreLinkedToTheInvoice() throws Exception {
        ActivityController<FactorActivity> screen = saleWithTwoLines();
        ActivityController<PaymentActivity> pay = payments(screen, "tv_chk_rizpa");
        for (String bank : new String[] {"Melli", "Saderat"}) {
            tab(pay).findViewById(id("tv_new_check_riz_p_chek")).performClick();
            idle();
            ChekEditorActivity form = started(pay.get(), ChekEditorActivity.class);
            await("the invoice's person", () -> shows(form.findViewById(id("tv_name_pay")), "Sara"));
            pickToday(form, form.findViewById(id("tv_date_sar_resid_new_chek")));
            ((CusPoolEditText) form.findViewById(id("edt_amount_new_chek"))).getEditText1().setText("2500");
            ((CusAutoTextInput) form.findViewById(id("auto_bank_name"))).getMyEditText().setText(bank);
            form.findViewById(id("btn_save_new_chek")).performClick();
            await(bank + " saved", form::isFinishing);
        }
        tabLists(pay, "recycle_chek_frag_riz", "tv_total_riz_pardakht_chek", "5,000");
        assertTrue(shows(tab(pay).findViewById(id("recycle_chek_frag_riz")), "Saderat"));
        closePaymentsAndSave(pay, screen, "5,000");
        List<unnamed.CheckRecord> cheques = run(c -> db().daoChek().getAllChekInfo(c));
        assertEquals(2, cheques.size());
        for (unnamed.CheckRecord cheque : cheques) assertEquals(Long.valueOf(invoices().get(0).idFactor), cheque.idFactorForosh);
    }

    /**
     * A sales return from a person's invoice dialog (persons list, account book, add invoice): its
     * card opens the returns screen for a sales return of that person (its date field asks for the date), which takes two lines and a
     * discount, shown with its total; saved, the return is stored with its lines and that total, and
     * its PDF names its products under a return's heading, with Sara's balance and, the previous balance
     * turned off in its print settings, the return's own figure, owed to her. Reopened from Home's last list, it shows
     * its lines and total and is saved again.
     */
    @Test
    public void aSalesReturnFromThePersonsCardIsStoredWithItsLines() throws Exception {
        AppRun.subscribe();
        long sara = person("Sara");
        long now = System.currentTimeMillis();
        run(c -> db().daoFactor().insertFactor(new FactorRecord(0, 0, now - 86_400_000L, now, 1, 0, 0, null, sara, 0, "", 2000, 2000, 0,
                "", false, 0, 601, 0, 0, false, false, false, 0, 0, "s601"), c));
        product("Honey", 4000);
        product("Green Tea", 1500);
        ActivityController<AcFactRTUN> screen = open(AppRun.fromPersonsCard("Sara", "card_fact_bargasht_az_forosh"), AcFactRTUN.class);
        AcFactRTUN ret = screen.get();
        await("a sales return of the card's person", () -> ret.factor.typeFactCode1 == 3 && shows(ret.findViewById(id("edt_sell_fact_forosh")), "Sara"));
        assertEquals("the date field asks for the date", "Please choose the invoice date", ((TextView) ret.findViewById(id("tv_date_fact_forosh"))).getHint().toString());
        pickToday(ret, ret.findViewById(id("tv_date_fact_forosh")));
        ret.findViewById(id("riz_btn")).performClick();
        idle();
        screen.pause();
        ActivityController<RizFactActivity> lines = open(ret, RizFactActivity.class);
        typeLine(lines.get(), "Honey", "1", "4000");
        typeLine(lines.get(), "Green Tea", "2", "1500");
        lines.get().findViewById(id("flt_btn_sabt_close_riz")).performClick();
        lines.pause().stop().destroy();
        screen.resume();
        await("the lines counted", () -> ret.returnEnabled);
        ret.findViewById(id("tv_takhfif")).performClick();
        idle();
        View discount = ((androidx.fragment.app.DialogFragment) ret.getSupportFragmentManager().findFragmentByTag("fragment_takhfif")).getView();
        discount.findViewById(id("rb_amount")).performClick();
        ((CusPoolEditText) discount.findViewById(id("edt_amount_takhfif_fact"))).getEditText1().setText("500");
        discount.findViewById(id("btn_sabt_takhfif")).performClick();
        await("the discount and the total shown", () -> shows(ret.findViewById(id("tv_takhfif")), "500") && shows(ret.findViewById(id("tv_total_kol_fact")), "6,500"));
        ret.findViewById(id("btn_save_factf")).performClick();
        await("saved, the return's PDF opens", () -> shadowOf(ret).peekNextStartedActivity() != null);
        ActivityController<PdfFactorActivity> pdfScreen = open(ret, PdfFactorActivity.class);
        PdfFactorActivity pdf = pdfScreen.get();
        screen.pause();
        assertTrue("the return screen closes behind it", ret.isFinishing());
        awaitPdf(pdf);
        String text = pageText(pdf.pdfPath);
        assertTrue("the PDF names the products under a return's heading: " + text,
                text.contains("Honey") && text.contains("Green Tea") && text.contains(pdf.getString(R.string.factor_brgasht_az_forosh)));
        assertTrue("the PDF gives Sara's balance, owed 4,500 after her sale of 2,000: " + text, text.contains(pdf.getString(R.string.majmo_kol_mande_hesab) + ": 4,500 Toman " + pdf.getString(R.string.bestankar)));
        // The print settings from the PDF screen: with the previous balance off, the return's own 6,500 is owed to Sara.
        pdf.binding.settingsImage.performClick();
        PdfFactorSettingsActivity print = started(pdf, PdfFactorSettingsActivity.class);
        await("print settings loaded", () -> String.valueOf(print.binding.textStartSerial.getText()).length() > 0);
        print.binding.checkMande.setChecked(false);
        print.binding.btnSave.performClick();
        await("the switch stored", () -> {
            try {
                return !AppRun.<unnamed.PdfPrintSettings>run(c -> db().daoSettingPdfDm().getPdfSetting(1L, c)).isShowMandeAzGhabl;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(new File(pdf.pdfPath).delete());
        pdfScreen.pause().stop().restart().start().resume();
        await("the PDF written again", () -> pdfText(pdf).contains("%%EOF"));
        text = pageText(pdf.pdfPath);
        assertTrue("the return's own figure, owed to Sara: " + text, text.contains(pdf.getString(R.string.majmo_kol_mande_hesab) + ": 6,500 Toman " + pdf.getString(R.string.bestankar)));
        List<unnamed.FactorRecord2> returns = run(c -> db().daoFactorReturn().getAllReturns(c));
        assertEquals(1, returns.size());
        assertEquals(3, returns.get(0).typeFact);
        assertEquals("Sara", returns.get(0).namePersonal);
        List<RizFactReturn> rows = run(c -> db().daoRizFactReturn().getRizReturnsByFactorId(returns.get(0).id, c));
        assertEquals(2, rows.size());
        assertEquals(6500.0, returns.get(0).total, 0.0);

        FragmentActivity again = launch();
        RecyclerView last = lastList(again);
        await("the return listed beside Sara's sale", () -> last.getAdapter() != null && last.getAdapter().getItemCount() == 2 && shows(last, "Sales return"));
        View returnRow = AppRun.find(last.getChildAt(0), "Sales return") != null ? last.getChildAt(0) : last.getChildAt(1);
        returnRow.findViewById(id("img_open")).performClick();
        idle();
        AcFactRTUN reopened = open(again, AcFactRTUN.class).get();
        await("reopened with its lines and total", () -> reopened.returnEnabled && shows(reopened.findViewById(id("tv_count_riz_fact")), "2")
                && shows(reopened.findViewById(id("tv_total_kol_fact")), "6,500"));
        reopened.findViewById(id("btn_save_factf")).performClick();
        await("saved again", () -> shadowOf(reopened).peekNextStartedActivity() != null);
        assertEquals(1, AppRun.<List<?>>run(c -> db().daoFactorReturn().getAllReturns(c)).size());
        assertEquals(2, AppRun.<List<?>>run(c -> db().daoRizFactReturn().getRizReturnsByFactorId(returns.get(0).id, c)).size());
    }
}
