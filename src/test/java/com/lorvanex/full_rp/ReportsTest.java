package com.lorvanex.full_rp;

import static com.lorvanex.AppRun.await;
import com.lorvanex.AppRun;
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
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.db.MyDB;
import com.lorvanex.factor.AcFactRTUN;
import com.lorvanex.factor.RizFactActivity;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.product.ProductListActivity;
import com.lorvanex.uncat.SettingsActivity;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BarChartReportFragment;
import unnamed.FactorRecord;
import unnamed.FactorReturn;
import unnamed.FactorReportFragment;
import unnamed.NaghdRow;
import unnamed.NumberFormatter;
import unnamed.PersonalRecord;
import unnamed.ProductDetail;
import unnamed.ReportFilterFragment;
import unnamed.ReportSummaryFragment;
import unnamed.RizFact;
import unnamed.TopicPickerDialogFragment;
import unnamed.TopicRecord;
import unnamed.UnitRecord;

/** The reports menu's invoice and cash reports, from the program's start, over rows saved through the app's DAOs. */
@RunWith(RobolectricTestRunner.class)
public class ReportsTest {
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static long topic(MyDB db, String name) throws Exception {
        return run(c -> db.daoTopic().insert(new TopicRecord(0, name), c));
    }

    /** A product sold by [unit], stored through the DAOs. */
    private static long product(MyDB db, String name, String unit) throws Exception {
        ProductDetail product = new ProductDetail();
        product.nameProduct = name;
        product.idsProductUnit = AppRun.<Long>run(c -> db.daoVahedKala().insert(new UnitRecord(0, unit), c));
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
     * Two sale invoices of the last days on two topics, with four lines over two products: the first tab
     * lists the two topics and its PDF is titled for sales invoices, the lines tab the two products with their unit price;
     * its Excel file gives each product's unit, least, greatest and average price, the currency and the row count.
     */
    @Test
    public void invoiceReportListsTheSoldProducts() throws Exception {
        launch();
        MyDB db = db();
        long tea = product(db, "Green Tea", "Box");
        long cup = product(db, "Cup", "Piece");
        long now = System.currentTimeMillis();
        long first = saleInvoice(db, now - 2 * DAY, topic(db, "Shop"), 4500);
        line(db, first, tea, 3, 1500);
        line(db, first, cup, 1, 800);
        long second = saleInvoice(db, now - DAY, topic(db, "Online"), 3900);
        line(db, second, tea, 2, 1500);
        line(db, second, cup, 1, 900);

        FactorReportActivity report = fromMenu("img_rep", "crd_mnu_rep_fact", FactorReportActivity.class);
        ReportFilterFragment topics = (ReportFilterFragment) report.getSupportFragmentManager().findFragmentById(report.binding.frameLayout.getId());
        assertNotNull("topics tab", topics);
        await("topics listed", () -> topics.binding.recycler.getAdapter() != null);
        assertEquals(2, topics.binding.recycler.getAdapter().getItemCount());
        String text = exportedPdf(report, topics.binding.imagePdf);
        assertTrue("titled as sales invoices: " + text, text.contains(report.getString(R.string.factorhay_forosh)));

        report.binding.tabLayout.getTabAt(1).select();
        idle();
        FactorReportFragment lines = (FactorReportFragment) report.getSupportFragmentManager().findFragmentById(report.binding.frameLayout.getId());
        assertNotNull("lines tab", lines);
        await("products listed", () -> lines.resultCount > 0);
        RecyclerView list = lines.binding.recyclerView;
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(2, lines.resultCount);
        text = exportedPdf(report, lines.binding.imagePdf);
        assertTrue("the tea's unit price: " + text, text.contains("1,500"));

        lines.binding.exportExcelButton.performClick();
        TopicExportActivity export = started(report, TopicExportActivity.class);
        java.io.File xls = new java.io.File(export.getCacheDir(), "products.xls");
        shadowOf(export).receiveResult(shadowOf(export).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(xls)));
        await("the Excel file written", () -> Boolean.TRUE.equals(export.getViewModel().statusLiveData.getValue()));
        java.util.List<String> rows = new java.util.ArrayList<>();
        try (HSSFWorkbook book = new HSSFWorkbook(new java.io.FileInputStream(xls))) {
            for (Row row : book.getSheetAt(0)) {
                StringBuilder cells = new StringBuilder();
                for (Cell cell : row) cells.append(new DataFormatter().formatCellValue(cell)).append('|');
                rows.add(cells.toString());
            }
        }
        String currency = " [Toman]";
        assertEquals("the headers", "Row|Product name|" + report.getString(R.string.tedad_maverd) + "|" + report.getString(R.string.meghdar_kol) + "|Unit|"
                + report.getString(R.string.had_aghale_gheymat) + currency + "|" + report.getString(R.string.had_aksare_gheymat) + currency + "|"
                + report.getString(R.string.report_average_price) + currency + "|Total" + currency + "|", rows.get(1));
        assertTrue("the tea's and the cup's rows: " + rows, rows.contains("1|Green Tea|2|5|Box|1500|1500|1500|7500|") && rows.contains("2|Cup|2|2|Piece|800|900|850|1700|"));
        assertEquals("the totals with the row count", "|Total" + currency + " (" + report.getString(R.string.tedad_radifha) + ": 2)|4|7|||||9200|", rows.get(rows.size() - 1));
    }

    /** A sale line and two purchase lines of yesterday: the lines tab lists the sale, and its purchase radio the two purchased products. */
    @Test
    public void theLinesTabsPurchaseRadioListsThePurchasedProducts() throws Exception {
        launch();
        MyDB db = db();
        long date = System.currentTimeMillis() - DAY;
        line(db, saleInvoice(db, date, 0, 900), product(db, "Green Tea", "Box"), 1, 900);
        long bought = run(c -> db.daoFactor().insertFactor(new FactorRecord(0, 0, date, date, 0, 0, 0, "", 0, 0, "", 4600, 4600, 0, "",
                false, 0, 1, 0, 0, false, false, false, 0, 0, ""), c));
        line(db, bought, product(db, "Cup", "Piece"), 2, 300);
        line(db, bought, product(db, "Honey", "Jar"), 1, 4000);

        FactorReportActivity report = fromMenu("img_rep", "crd_mnu_rep_fact", FactorReportActivity.class);
        report.binding.tabLayout.getTabAt(1).select();
        idle();
        FactorReportFragment lines = (FactorReportFragment) report.getSupportFragmentManager().findFragmentById(report.binding.frameLayout.getId());
        await("the sale's product listed", () -> lines.resultCount == 1);
        lines.binding.kharidRadio.performClick();
        await("the two purchased products listed, not the sale's", () -> lines.resultCount == 2);
        assertTrue("Honey shown", shows(lines.binding.recyclerView, "Honey"));
    }

    /** A stored document of [type] (1 a sale, 0 a purchase, 3 a sales return, 2 a purchase return) dated [date], of [total]. */
    private static void document(MyDB db, int type, long date, double total) throws Exception {
        if (type < 2) run(c -> db.daoFactor().insertFactor(new FactorRecord(0, 0, date, date, type, 0, 0, "", 0, 0, "", total, total, 0, "",
                false, 0, 1, 0, 0, false, false, false, 0, 0, ""), c));
        else run(c -> db.daoFactorReturn().insert(new FactorReturn(0, 0, 0, date, date, type, 0, 0, 0, 0, "", total, total, 0, "",
                false, 0, 1, 0, 0, false, false, false, 0, 0, ""), c));
    }

    /** The chart tab's radio [radio] checked: the count its year's chart gives, once drawn. */
    private static int yearCount(FactorReportActivity report, String radio) throws Exception {
        idle();
        androidx.fragment.app.FragmentManager fragments = report.getSupportFragmentManager().findFragmentById(report.binding.frameLayout.getId()).getChildFragmentManager();
        Object shown = fragments.findFragmentById(id("nfrm1_chart_rep_linefor_fact"));
        report.findViewById(id(radio)).performClick();
        await(radio + "'s chart drawn", () -> fragments.findFragmentById(id("nfrm1_chart_rep_linefor_fact")) != shown
                && ((BarChartReportFragment) fragments.findFragmentById(id("nfrm1_chart_rep_linefor_fact"))).entries.size() == 12);
        int count = 0;
        for (BarEntry month : ((BarChartReportFragment) fragments.findFragmentById(id("nfrm1_chart_rep_linefor_fact"))).entries) count += (int) month.getY();
        return count;
    }

    /**
     * Two sales, a purchase and three sales returns, one made today: each radio of the chart tab counts its own
     * type; the first tab's sales side and sales return side list their sums, the row with no topic named "Not set", and its
     * purchase return side a purchase return.
     */
    @Test
    public void theInvoiceReportsReturnSidesAndChartRadiosShowTheirOwnType() throws Exception {
        launch();
        MyDB db = db();
        long now = System.currentTimeMillis();
        int[] types = {1, 1, 0, 3, 3, 3};
        double[] totals = {900, 800, 700, 6500, 1000, 1000};
        for (int i = 0; i < types.length; i++) document(db, types[i], now - (i == 3 ? 0 : 60_000L), totals[i]);

        FactorReportActivity report = fromMenu("img_rep", "crd_mnu_rep_fact", FactorReportActivity.class);
        report.binding.tabLayout.getTabAt(2).select();
        assertEquals("sales returns", 3, yearCount(report, "no1_rb_rep_fact_bar_forsh"));
        assertEquals("purchases", 1, yearCount(report, "no1_rb_rep_fact_kharid"));
        assertEquals("purchase returns", 0, yearCount(report, "no1_rb_rep_fact_bar_kharid"));
        assertEquals("sales", 2, yearCount(report, "no1_rb_rep_fact_forosh"));

        document(db, 2, now - DAY, 4000);
        report.binding.tabLayout.getTabAt(0).select();
        idle();
        ReportFilterFragment sides = (ReportFilterFragment) report.getSupportFragmentManager().findFragmentById(report.binding.frameLayout.getId());
        String notSet = report.getString(R.string.taeen_nashode);
        await("the sales' 1,700 with no topic named", () -> shows(sides.binding.recycler, "1,700") && shows(sides.binding.recycler, notSet));
        sides.binding.barForoshRadio.performClick();
        await("the sales returns' 8,500 with no topic named", () -> shows(sides.binding.recycler, "8,500") && shows(sides.binding.recycler, notSet));
        sides.binding.barKharidRadio.performClick();
        await("the purchase return's 4,000", () -> shows(sides.binding.recycler, "4,000") && !shows(sides.binding.recycler, "8,500"));
    }

    /** From Sara's account book, the return card [card]: a return of today on the topic [topic] with two lines, saved. */
    private static void saveReturn(String card, String topic) throws Exception {
        AcFactRTUN ret = started(AppRun.fromPersonsCard("Sara", card), AcFactRTUN.class);
        await("Sara's return", () -> shows(ret.findViewById(id("edt_sell_fact_forosh")), "Sara"));
        pickToday(ret, ret.findViewById(id("tv_date_fact_forosh")));
        ((android.widget.AutoCompleteTextView) ret.binding.edtFor).setText(topic);
        ret.findViewById(id("riz_btn")).performClick();
        idle();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(ret);
        RizFactActivity lines = started(ret, RizFactActivity.class);
        AppRun.typeLine(lines, "Honey", "1", "4000");
        AppRun.typeLine(lines, "Green Tea", "2", "1500");
        lines.findViewById(id("flt_btn_sabt_close_riz")).performClick();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(ret);
        await("the lines counted", () -> ret.returnEnabled);
        ret.findViewById(id("btn_save_factf")).performClick();
        await(topic + " saved", () -> shadowOf(ret).peekNextStartedActivity() != null);
    }

    /**
     * From Sara's account book, a sales return typed on the new topic "Damaged" and a purchase return on the stored topic
     * "Faulty", each of two lines: each is stored with its topic, found or added as a sale's, and the invoice report's first tab
     * lists each on its side beside the returns with no topic, named "Not set".
     */
    @Test
    public void aReturnsTypedTopicIsStoredAndListedOnItsSide() throws Exception {
        AppRun.subscribe();
        MyDB db = db();
        run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Sara"), c));
        for (String name : new String[] {"Honey", "Green Tea"}) {
            ProductDetail product = new ProductDetail();
            product.nameProduct = name;
            run(c -> db.daoProduct().insertProduct(product, c));
        }
        topic(db, "Faulty");
        long now = System.currentTimeMillis();
        document(db, 3, now, 700);
        document(db, 2, now, 900);
        saveReturn("card_fact_bargasht_az_forosh", "Damaged");
        saveReturn("card_fact_bargasht_az_kharid", "Faulty");
        assertEquals("Damaged added, Faulty found", 2, AppRun.<java.util.List<?>>run(c -> db.daoTopic().getAllTopics(c)).size());

        FactorReportActivity report = fromMenu("img_rep", "crd_mnu_rep_fact", FactorReportActivity.class);
        ReportFilterFragment sides = (ReportFilterFragment) report.getSupportFragmentManager().findFragmentById(report.binding.frameLayout.getId());
        String notSet = report.getString(R.string.taeen_nashode);
        sides.binding.barForoshRadio.performClick();
        await("the sales return under Damaged beside Not set", () -> shows(sides.binding.recycler, "Damaged") && shows(sides.binding.recycler, notSet));
        sides.binding.barKharidRadio.performClick();
        await("the purchase return under Faulty beside Not set", () -> shows(sides.binding.recycler, "Faulty") && shows(sides.binding.recycler, notSet));
    }

    /**
     * Cash receipts on two topics and one with none (and a payment) of the last days: the topic tab's chart has three slices,
     * the one with no topic named "Not set", and the receipts' total with the currency, which is held back until the rows are drawn.
     */
    @Test
    public void cashReportTotalsTheReceiptsByTopic() throws Exception {
        launch();
        MyDB db = db();
        long rent = topic(db, "Rent");
        long sales = topic(db, "Sales");
        long now = System.currentTimeMillis();
        long[][] rows = {{rent, 1000, 1}, {rent, 500, 1}, {sales, 250, 1}, {sales, 9000, 0}, {0, 400, 1}};
        for (long[] r : rows) {
            NaghdRow cash = new NaghdRow();
            cash.idTopic = r[0];
            cash.amount = r[1];
            cash.isDaryaft = r[2] == 1;
            cash.dateDaryaft = now - DAY;
            cash.dateSabt = now - DAY;
            run(c -> db.daoNaghd().insertNaghd(cash, c));
        }

        // The currency's post (PersonViewModel.loadTotals) is held until the rows are drawn.
        java.util.List<Runnable> currency = AppRun.holdBack("unnamed.PersonViewModel", "loadTotals");
        FulRepNaghdActivity report;
        ReportSummaryFragment topics;
        try {
            report = fromMenu("img_rep", "crd_mnu_rep_naghd", FulRepNaghdActivity.class);
            topics = (ReportSummaryFragment) report.getSupportFragmentManager().findFragmentById(R.id.frm_full_rep_fact);
            assertNotNull("topic tab", topics);
            await("topics totalled and the currency held", () -> topics.getItemCount() > 0 && !currency.isEmpty());
        } finally {
            AppRun.stopHolding();
        }
        assertEquals("topics", 3, topics.getItemCount());
        currency.forEach(Runnable::run);
        PieChart chart = (PieChart) topics.getBinding().pieChart;
        assertEquals("the total with its currency", NumberFormatter.format(2150.0) + " Toman", chart.getCenterText().toString());
        assertTrue("the slice with no topic named", AppRun.sliceLabels(chart).contains(report.getString(R.string.taeen_nashode)));

        // The topic tab's PDF: the export screen writes the report's rows with their counts.
        String text = exportedPdf(report, (android.view.View) topics.getBinding().pdfButton);
        assertTrue("the PDF holds both topics: " + text, text.contains("Rent") && text.contains("Sales") && text.contains("1,500"));
        assertTrue("the receipts counted: " + text, text.contains(" 2 Rent") && text.contains(" 1 Sales"));
    }

    /** [button]'s export of [report]: the text of the first page of the PDF that the export screen writes. */
    private static String exportedPdf(Activity report, android.view.View button) throws Exception {
        button.performClick();
        TopicExportActivity export = started(report, TopicExportActivity.class);
        await("the PDF written", () -> export.getViewModel().doneLiveData.getValue() != null);
        PdfReader reader = new PdfReader(((java.io.File) export.getViewModel().doneLiveData.getValue()).getPath());
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        return text;
    }

    /** In the tag list that [screen] shows in [container]: each of [tags] typed and added. */
    private static void tag(FragmentActivity screen, String container, String... tags) {
        android.view.View list = screen.getSupportFragmentManager().findFragmentById(id(container)).getView();
        for (String tag : tags) {
            ((EditText) list.findViewById(id("edt_text_tag"))).setText(tag);
            list.findViewById(id("btn_add_tag")).performClick();
            idle();
        }
    }

    /** A list's rows laid out, so that its row views exist. */
    private static RecyclerView laidOut(Object list) {
        RecyclerView rows = (RecyclerView) list;
        shows(rows, "");
        return rows;
    }

    /**
     * Two tags typed on a new product and two on a cash receipt, one of them shared, all from Home: the tag
     * report lists the three tags, for today alone too, and the shared one opens both tagged rows.
     */
    @Test
    public void tagsTypedOnAProductAndACashRowAreListedInTheTagReport() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.img_kala_home).performClick();
        ProductListActivity products = started(home, ProductListActivity.class);
        products.findViewById(R.id.flot_add_kala).performClick();
        ProductFormActivity form = started(products, ProductFormActivity.class);
        tag(form, "frm_ned_add_kkal_tag", "gift", "summer");
        ((CusEditTextInput) form.findViewById(R.id.edt_name_newkala)).getEditText1().setText("Photo Frame");
        ((CusPoolEditText) form.findViewById(R.id.amount_forosh_newkala)).getEditText1().setText("90000");
        ((CusAutoTextInput) form.findViewById(R.id.auto_vahed_kala_new)).getMyEditText().setText("Piece");
        idle();
        form.findViewById(R.id.btn_save_kala).performClick();
        await("the product is saved", form::isFinishing);

        run(c -> db().daoPersonal().insertPersonal(new PersonalRecord("Sara"), c));
        NaghdActivity cash = fromMenu("img_add", "card_naghd", NaghdActivity.class);
        cash.findViewById(id("rb_sel_new_naghd")).performClick();
        pickToday(cash, cash.findViewById(id("tv_date_naghd")));
        ((CusPoolEditText) cash.findViewById(id("edt_amount_naghd"))).getEditText1().setText("250000");
        pickPerson(cash, cash.findViewById(id("tv_pers_naghd")), "Sara");
        tag(cash, "frm_tag_naghd", "gift", "rent");
        cash.findViewById(id("btn_save_new_naghd")).performClick();
        await("the receipt is saved", cash::isFinishing);

        AcTagRep report = fromMenu("img_rep", "crd_menu_rep_tag", AcTagRep.class);
        await("the tags listed", () -> tagsListed(report) >= 0);
        assertEquals(3, tagsListed(report));
        // By date: the to date, then the from date, picked today: the one-day range lists the day's three tags.
        report.findViewById(R.id.rb_tag_by_date).performClick();
        pickToday(report, report.findViewById(R.id.tag_tv_date_to_taged));
        pickToday(report, report.findViewById(R.id.tag_tv_date_from_taged));
        await("the day's three tags", () -> tagsListed(report) == 3);
        RecyclerView tags = laidOut(((unnamed.DateRangeFragment) report.getSupportFragmentManager().findFragmentById(R.id.frm_frg_rep)).binding.recyclerView);
        AppRun.find(tags, "#gift").performClick();
        idle();
        await("the shared tag's rows", () -> report.getSupportFragmentManager().findFragmentById(R.id.frm_frg_rep) instanceof unnamed.ReportListFragment2
                && ((RecyclerView) ((unnamed.ReportListFragment2) report.getSupportFragmentManager().findFragmentById(R.id.frm_frg_rep)).binding.recyclerView).getAdapter() != null);
        RecyclerView rows = laidOut(((unnamed.ReportListFragment2) report.getSupportFragmentManager().findFragmentById(R.id.frm_frg_rep)).binding.recyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    /** The number of tags that the tag report's date report lists, once it lists them (else -1). */
    private static int tagsListed(AcTagRep report) {
        Object shown = report.getSupportFragmentManager().findFragmentById(R.id.frm_frg_rep);
        RecyclerView.Adapter<?> adapter = shown instanceof unnamed.DateRangeFragment ? ((RecyclerView) ((unnamed.DateRangeFragment) shown).binding.recyclerView).getAdapter() : null;
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Whether a topic named [name] is stored. */
    private static boolean topicNamed(String name) {
        try {
            return AppRun.<Object>run(c -> db().daoTopic().getTopicByName(name, c)) != null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The first view of [type] under [view]. */
    private static <T> T under(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            T found = under(((android.view.ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** In the topic dialog's list, the menu of the row that shows [title], then its item at [action] (0 rename, 1 delete). */
    private static void topicMenu(TopicPickerDialogFragment topics, String title, int action) {
        RecyclerView rows = laidOut(under(topics.getDialog().getWindow().getDecorView(), RecyclerView.class));
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.find(rows.getChildAt(i), title) != null) rows.getChildAt(i).findViewById(R.id.img_menu_mange_grop_res).performClick();
        }
        idle();
        android.widget.ListView items = under(org.robolectric.Shadows.shadowOf(topics.requireActivity().getApplication()).getLatestPopupWindow().getContentView(), android.widget.ListView.class);
        items.performItemClick(null, action, action);
        idle();
    }

    /** Settings' topic list (eight taps on the reminders heading): one topic renamed and another deleted through its row's menu. */
    @Test
    public void aTopicIsRenamedAndAnotherDeletedFromSettings() throws Exception {
        Activity home = launch();
        MyDB db = db();
        topic(db, "Rent");
        topic(db, "Sales");
        home.findViewById(id("img_setting")).performClick();
        SettingsActivity settings = started(home, SettingsActivity.class);
        for (int i = 0; i < 8; i++) settings.findViewById(id("tv_reminders_heading")).performClick();
        idle();
        TopicPickerDialogFragment topics = (TopicPickerDialogFragment) settings.getSupportFragmentManager().findFragmentByTag("topic_manage");
        await("the topics listed", () -> under(topics.getDialog().getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount() == 2);

        topicMenu(topics, "Rent", 0);
        topics.getTextInputLayout().getEditText().setText("Rent and bills");
        topics.getAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await("renamed", () -> topicNamed("Rent and bills") && !topicNamed("Rent"));
        topicMenu(topics, "Sales", 1);
        topics.getAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        await("deleted", () -> !topicNamed("Sales"));
    }
}
