package com.lorvanex.factor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.db.MyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppComponent;
import unnamed.FactorRecord;
import unnamed.PersonalRecord;
import unnamed.ProductDetail;
import unnamed.RizFact;

/** The invoice jobs from the program's start: Home's add menu and the invoice screen it opens. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceJobsTest {

    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, intent).setup().get();
        idle();
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** Idles the main looper until [done] holds: the screens' jobs run on IO threads and post back to it. */
    private static void await(String what, BooleanSupplier done) throws Exception {
        for (int i = 0; i < 800 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.lorvanex");
    }

    /** The app's database as the program gets it: MyDB from the application's component. */
    private static MyDB db() {
        Object component = ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        return (MyDB) ((AppComponent) component).myDbProvider.get();
    }

    private interface Call {
        Object call(Continuation<Object> c);
    }

    /** A DAO's suspend call, run to its end. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static <T> T run(Call block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.call((Continuation) c));
    }

    /** Builds the screen the last click started, as the system would. */
    private static ActivityController<? extends Activity> started(Activity from, String screen) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), next);
        assertEquals(screen, next.getComponent().getClassName());
        ActivityController<? extends Activity> opened = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next).setup();
        idle();
        return opened;
    }

    /**
     * The sale and the purchase card each open the invoice screen of their kind; on an unpaid install
     * its access check opens the pay screen, and the invoice screen closes as that screen covers it:
     * no invoice can be made (the subscription check stays in force).
     */
    @Test
    public void saleAndPurchaseInvoicesStopAtThePayScreen() throws Exception {
        Object[][] cards = {{"card_fact_forosh", 1, R.string.factor_forosh}, {"card_fact_kharid", 0, R.string.factor_kharid}};
        for (Object[] card : cards) {
            FragmentActivity home = (FragmentActivity) launch();
            home.findViewById(id("img_add")).performClick();
            idle();
            View menu = home.getSupportFragmentManager().findFragmentById(id("frm_menu")).getView();
            menu.findViewById(id((String) card[0])).performClick();
            idle();
            ActivityController<? extends Activity> screen = started(home, "com.lorvanex.factor.FactorActivity");
            FactorActivity invoice = (FactorActivity) screen.get();
            assertEquals(card[0] + " kind", card[1], invoice.factorState.typeFactCode1);
            String header = ((TextView) invoice.findViewById(id("tv_header_fact"))).getText().toString();
            assertTrue(card[0] + " header: " + header, header.startsWith(invoice.getString((Integer) card[2])));

            await(card[0] + " access checked", () -> invoice.getViewModel().cancelState.getValue() != null);
            assertEquals("unpaid: no access", Boolean.FALSE, invoice.getViewModel().cancelState.getValue());
            started(invoice, "com.lorvanex.uncat.PayActivity");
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

        FragmentActivity home = (FragmentActivity) launch();
        home.findViewById(id("img_srch")).performClick();
        idle();
        View menu = home.getSupportFragmentManager().findFragmentById(id("frm_menu")).getView();
        menu.findViewById(id("crd_srch_fact")).performClick();
        idle();
        C515d08srchFact form = (C515d08srchFact) started(home, "com.lorvanex.factor.C515d08srchFact").get();
        ((com.lorvanex.cus_view.CusEditTextInput) form.binding.edtSearch).getEditText1().setText("Customer");
        form.binding.btnSave.performClick();
        idle();
        C556fwresultFact result = (C556fwresultFact) started(form, "com.lorvanex.factor.C556fwresultFact").get();
        RecyclerView list = result.binding.sandMaliDao;
        await("invoice listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(id("tv_detials_rsult_fact")).performClick();
        idle();

        PdfFactorActivity pdf = (PdfFactorActivity) started(result, "com.lorvanex.factor.PdfFactorActivity").get();
        assertEquals(invoiceId, pdf.factorId);
        await("PDF written", () -> pdf.pdfPath.length() > 0);
        java.io.File file = new java.io.File(pdf.pdfPath);
        assertTrue("PDF file " + file, file.length() > 0);
        byte[] head = new byte[4];
        try (java.io.FileInputStream in = new java.io.FileInputStream(file)) {
            assertEquals(4, in.read(head));
        }
        assertEquals("%PDF", new String(head, java.nio.charset.StandardCharsets.US_ASCII));
        com.lowagie.text.pdf.PdfReader reader = new com.lowagie.text.pdf.PdfReader(file.getPath());
        String text = new com.lowagie.text.pdf.parser.PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        assertTrue("the PDF shows the customer and the product: " + text, text.contains("Customer One") && text.contains("Green Tea"));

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
