package com.lorvanex.full_rp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvanex.R;
import com.lorvanex.db.MyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import dagger.hilt.internal.GeneratedComponentManager;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppComponent;
import unnamed.FactorRecord;
import unnamed.FactorReportFragment;
import unnamed.NaghdRow;
import unnamed.NumberFormatter;
import unnamed.ProductDetail;
import unnamed.ReportFilterFragment;
import unnamed.ReportSummaryFragment;
import unnamed.RizFact;
import unnamed.TopicRecord;

/** The reports menu's invoice and cash reports, from the program's start, over rows saved through the app's DAOs. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static FragmentActivity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity home = (FragmentActivity) Robolectric.buildActivity(launcher, intent).setup().get();
        idle();
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** Idles the main looper until [done] (the screens load on IO threads), at most ~10 s. */
    private static void until(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            idle();
        }
    }

    private static int id(String name) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "com.lorvanex");
    }

    /** The app's database as the program gets it: MyDB from the application's component. */
    private static MyDB db() {
        Object component = ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        return (MyDB) ((AppComponent) component).myDbProvider.get();
    }

    @SuppressWarnings("unchecked")
    private static <T> T run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super T>, Object> block) throws Exception {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** Opens the reports menu in Home, clicks [card] and builds the screen it started. */
    private static FragmentActivity openReport(String card, Class<? extends Activity> screen) throws Exception {
        FragmentActivity home = launch();
        home.findViewById(id("img_rep")).performClick();
        idle();
        View menu = home.getSupportFragmentManager().findFragmentById(id("frm_menu")).getView();
        menu.findViewById(id(card)).performClick();
        idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull(card + " starts nothing", next);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        FragmentActivity opened = (FragmentActivity) Robolectric.buildActivity(screen, next).setup().get();
        idle();
        return opened;
    }

    private static long product(MyDB db, String name) throws Exception {
        ProductDetail product = new ProductDetail();
        product.nameProduct = name;
        return run((s, c) -> db.daoProduct().insertProduct(product, c));
    }

    private static long saleInvoice(MyDB db, long date, long topic, double total) throws Exception {
        FactorRecord factor = new FactorRecord(0, 0, date, date, 1, 0, 0, "", 0, topic, "", total, total, 0, "",
                false, 0, 1, 0, 0, false, false, false, 0, 0, "");
        return run((s, c) -> db.daoFactor().insertFactor(factor, c));
    }

    private static void line(MyDB db, long factorId, long productId, double qty, double price) throws Exception {
        RizFact line = new RizFact();
        line.idFact = factorId;
        line.idProduct = productId;
        line.qty = qty;
        line.amount = price;
        line.unitPrice = price;
        line.unitPriceTotal = price;
        line.total = qty * price;
        run((s, c) -> db.daoRizFact().insert(line, c));
    }

    /**
     * Two sale invoices of the last days on two topics, with three lines over two products: the first tab
     * lists the two topics, the lines tab the two products.
     */
    @Test
    public void invoiceReportListsTheSoldProducts() throws Exception {
        launch();
        MyDB db = db();
        long tea = product(db, "Green Tea");
        long cup = product(db, "Cup");
        long shop = run((s, c) -> db.daoTopic().insert(new TopicRecord(0, "Shop"), c));
        long online = run((s, c) -> db.daoTopic().insert(new TopicRecord(0, "Online"), c));
        long now = System.currentTimeMillis();
        long first = saleInvoice(db, now - 2 * DAY, shop, 4500);
        line(db, first, tea, 3, 1500);
        line(db, first, cup, 1, 800);
        long second = saleInvoice(db, now - DAY, online, 3000);
        line(db, second, tea, 2, 1500);

        FactorReportActivity report = (FactorReportActivity) openReport("crd_mnu_rep_fact", FactorReportActivity.class);
        ReportFilterFragment topics = (ReportFilterFragment) report.getSupportFragmentManager().findFragmentById(report.binding.frameLayout.getId());
        assertNotNull("topics tab", topics);
        until(() -> topics.binding.recycler.getAdapter() != null);
        assertNotNull("topics listed", topics.binding.recycler.getAdapter());
        assertEquals(2, topics.binding.recycler.getAdapter().getItemCount());

        report.binding.tabLayout.getTabAt(1).select();
        idle();
        FactorReportFragment lines = (FactorReportFragment) report.getSupportFragmentManager().findFragmentById(report.binding.frameLayout.getId());
        assertNotNull("lines tab", lines);
        until(() -> lines.resultCount > 0);
        RecyclerView list = lines.binding.recyclerView;
        assertNotNull("products listed", list.getAdapter());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, lines.resultCount);
    }

    /** Cash receipts on two topics (and a payment) of the last days: the topic tab's chart has two slices and the receipts' total. */
    @Test
    public void cashReportTotalsTheReceiptsByTopic() throws Exception {
        launch();
        MyDB db = db();
        long rent = run((s, c) -> db.daoTopic().insert(new TopicRecord(0, "Rent"), c));
        long sales = run((s, c) -> db.daoTopic().insert(new TopicRecord(0, "Sales"), c));
        long now = System.currentTimeMillis();
        long[][] rows = {{rent, 1000, 1}, {rent, 500, 1}, {sales, 250, 1}, {sales, 9000, 0}};
        for (long[] r : rows) {
            NaghdRow cash = new NaghdRow();
            cash.idTopic = r[0];
            cash.amount = r[1];
            cash.isDaryaft = r[2] == 1;
            cash.dateDaryaft = now - DAY;
            cash.dateSabt = now - DAY;
            run((s, c) -> db.daoNaghd().insertNaghd(cash, c));
        }

        FragmentActivity report = openReport("crd_mnu_rep_naghd", FulRepNaghdActivity.class);
        ReportSummaryFragment topics = (ReportSummaryFragment) report.getSupportFragmentManager().findFragmentById(R.id.frm_full_rep_fact);
        assertNotNull("topic tab", topics);
        until(() -> topics.getItemCount() > 0);
        assertEquals("topics", 2, topics.getItemCount());
        PieChart chart = (PieChart) topics.getBinding().pieChart;
        assertTrue("total " + chart.getCenterText(), chart.getCenterText().toString().startsWith(NumberFormatter.format(1750.0)));
    }
}
