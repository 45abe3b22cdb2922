package com.lorvanex.full_rp;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.fromMenu;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;


import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.lorvanex.R;
import com.lorvanex.db.MyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    private static long topic(MyDB db, String name) throws Exception {
        return run(c -> db.daoTopic().insert(new TopicRecord(0, name), c));
    }

    private static long product(MyDB db, String name) throws Exception {
        ProductDetail product = new ProductDetail();
        product.nameProduct = name;
        return run(c -> db.daoProduct().insertProduct(product, c));
    }

    private static long saleInvoice(MyDB db, long date, long topic, double total) throws Exception {
        FactorRecord factor = new FactorRecord(0, 0, date, date, 1, 0, 0, "", 0, topic, "", total, total, 0, "",
                false, 0, 1, 0, 0, false, false, false, 0, 0, "");
        return run(c -> db.daoFactor().insertFactor(factor, c));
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
        run(c -> db.daoRizFact().insert(line, c));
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
        long now = System.currentTimeMillis();
        long first = saleInvoice(db, now - 2 * DAY, topic(db, "Shop"), 4500);
        line(db, first, tea, 3, 1500);
        line(db, first, cup, 1, 800);
        long second = saleInvoice(db, now - DAY, topic(db, "Online"), 3000);
        line(db, second, tea, 2, 1500);

        FactorReportActivity report = fromMenu("img_rep", "crd_mnu_rep_fact", FactorReportActivity.class);
        ReportFilterFragment topics = (ReportFilterFragment) report.getSupportFragmentManager().findFragmentById(report.binding.frameLayout.getId());
        assertNotNull("topics tab", topics);
        await("topics listed", () -> topics.binding.recycler.getAdapter() != null);
        assertEquals(2, topics.binding.recycler.getAdapter().getItemCount());

        report.binding.tabLayout.getTabAt(1).select();
        idle();
        FactorReportFragment lines = (FactorReportFragment) report.getSupportFragmentManager().findFragmentById(report.binding.frameLayout.getId());
        assertNotNull("lines tab", lines);
        await("products listed", () -> lines.resultCount > 0);
        RecyclerView list = lines.binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, lines.resultCount);
    }

    /** Cash receipts on two topics (and a payment) of the last days: the topic tab's chart has two slices and the receipts' total. */
    @Test
    public void cashReportTotalsTheReceiptsByTopic() throws Exception {
        launch();
        MyDB db = db();
        long rent = topic(db, "Rent");
        long sales = topic(db, "Sales");
        long now = System.currentTimeMillis();
        long[][] rows = {{rent, 1000, 1}, {rent, 500, 1}, {sales, 250, 1}, {sales, 9000, 0}};
        for (long[] r : rows) {
            NaghdRow cash = new NaghdRow();
            cash.idTopic = r[0];
            cash.amount = r[1];
            cash.isDaryaft = r[2] == 1;
            cash.dateDaryaft = now - DAY;
            cash.dateSabt = now - DAY;
            run(c -> db.daoNaghd().insertNaghd(cash, c));
        }

        FulRepNaghdActivity report = fromMenu("img_rep", "crd_mnu_rep_naghd", FulRepNaghdActivity.class);
        ReportSummaryFragment topics = (ReportSummaryFragment) report.getSupportFragmentManager().findFragmentById(R.id.frm_full_rep_fact);
        assertNotNull("topic tab", topics);
        await("topics totalled", () -> topics.getItemCount() > 0);
        assertEquals("topics", 2, topics.getItemCount());
        PieChart chart = (PieChart) topics.getBinding().pieChart;
        assertTrue("total " + chart.getCenterText(), chart.getCenterText().toString().startsWith(NumberFormatter.format(1750.0)));
    }
}
