/*
 * Starts Home as a device does and checks that each of its buttons, menus and panels opens what it
 * should. It then checks that the month panel, the chart, the debtors panel and the message badge
 * show data stored through the DAOs. The SCREENS, PANELS and CARDS tables pair each view id with
 * the activity or fragment it must show. The loop tests launch a fresh Home for each row, catch
 * every failure, record it with note, and assert once at the end that nothing was recorded. This
 * way one broken button does not hide the others. The data tests store invoices, persons, vouchers
 * or server messages first, then use await to poll until the views that load later show the
 * expected values.
 */
package com.lorvanex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.lorvanex.AppRun;
import com.lorvanex.D69D6;
import com.lorvanex.R;
import com.lorvanex.db.MyDB;
import com.lorvanex.factor.C556fwresultFact;
import unnamed.ReportChartFragment;
import com.lorvanex.uncat.ShowNotifActivity;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.sun.net.httpserver.HttpServer;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Sheet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;

import unnamed.ServerStandIn;

import unnamed.DateRepository;
import unnamed.FactorRecord;
import unnamed.HomeFragment;
import unnamed.Localization;
import unnamed.PersonalRecord;
import unnamed.SanadMaliRow;

/** The program's start as a device makes it, then each of Home's buttons, menus and panels. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    /**
     * Home buttons that start an activity: the view id name, then the full class name that the
     * started intent must carry.
     */
    private static final String[][] SCREENS = {
            {"img_kala_home", "com.lorvanex.product.ProductListActivity"},
            {"img_setting", "com.lorvanex.uncat.SettingsActivity"},
            {"img_lock", "com.lorvanex.uncat.PayActivity"},
            {"img_pers", "com.lorvanex.personal.D36SR"},
            {"img_logo", "com.lorvanex.uncat.AboutUsActivity"},
    };
    /**
     * Home buttons that show a fragment: the button, the container it fills, and the fragment's
     * simple class name. A null name means only that the fragment was replaced is checked.
     */
    private static final String[][] PANELS = {
            {"img_add", "frm_menu", "MenuAddFragment"},
            {"img_rep", "frm_menu", "ReportMenuFragment"},
            {"img_srch", "frm_menu", "SearchMenuFragment"},
            {"img_line_cha", "frm_home", null},
            {"img_list_last", "frm_home", null},
            {"img_bb", "frm_home", "ReportChartFragment"},
            {"img_cal", "frm_home", null},
    };

    /** The menus' cards: panel button, card, the screen it starts. */
    private static final String[][] CARDS = {
            {"img_add", "card_pish_fact_home", "com.lorvanex.pishf.Pishfact"},
            {"img_add", "card_ghest", "com.lorvanex.ghest.NewGhestActivity"},
            {"img_add", "card_naghd", "com.lorvanex.naghd.NaghdActivity"},
            {"img_add", "card_fact_forosh", "com.lorvanex.factor.FactorActivity"},
            {"img_add", "card_fact_kharid", "com.lorvanex.factor.FactorActivity"},
            {"img_add", "card_chek", "com.lorvanex.chek.ChekEditorActivity"},
            {"img_add", "card_mychek", "com.lorvanex.chek.ChekEditorActivity"},
            {"img_add", "card_havale", "com.lorvanex.naghd.XTRac"},
            {"img_rep", "crd_mnu_rep_chek", "com.lorvanex.full_rp.FullReportCheckActivity"},
            {"img_rep", "crd_mnu_rep_naghd", "com.lorvanex.full_rp.FulRepNaghdActivity"},
            {"img_rep", "crd_mnu_rep_fact", "com.lorvanex.full_rp.FactorReportActivity"},
            {"img_rep", "crd_mnu_rep_ghest", "com.lorvanex.full_rp.FulRepGhestActivity"},
            {"img_rep", "crd_menu_rep_pishfactor", "com.lorvanex.full_rp.C5DFWPish"},
            {"img_rep", "crd_menu_rep_tag", "com.lorvanex.full_rp.AcTagRep"},
            {"img_srch", "crd_srch_fact", "com.lorvanex.factor.C515d08srchFact"},
            {"img_srch", "crd_srch_ghest", "com.lorvanex.ghest.SearchGhestActivity"},
            {"img_srch", "crd_srch_naghd", "com.lorvanex.naghd.SrchNaghd"},
            {"img_srch", "crd_srch_chek", "com.lorvanex.chek.C55h012srchChek"},
            {"img_srch", "crd_srch_pish_fact", "com.lorvanex.pishf.AcSrchPish"},
            {"img_srch", "crd_srch_sanad", "com.lorvanex.sanad.SANDFSErch"},
    };

    /** The screen that the click on [what] started is [screen], and it opens and stays open. */
    private static void assertOpens(Activity from, String what, String screen) throws Exception {
        // Takes the next intent that the activity started. Null means the click started nothing.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(what + " starts nothing", next);
        assertEquals(what, screen, next.getComponent().getClassName());
        // Builds the named class from the intent itself, so its extras reach it, and runs it
        // through setup as a launch would.
        Activity opened = Robolectric.buildActivity(Class.forName(screen).asSubclass(Activity.class), next).setup().get();
        idle();
        // A screen that finishes itself during setup fails here.
        assertTrue(screen + " closed at once", !opened.isFinishing());
    }

    private static void note(StringBuilder failed, String what, Throwable t) {
        // Records the failure with its first stack frame. An exception with an empty trace gets an
        // empty place instead.
        failed.append(what).append(": ").append(t).append(" at ").append(t.getStackTrace().length > 0 ? t.getStackTrace()[0] : "").append('\n');
    }

    @Test
    public void homeShowsItsMonthDashboard() throws Exception {
        Activity home = launch();
        assertEquals(HomeActivity.class, home.getClass());
        // Home must have a fragment in frm_home as soon as it starts.
        Fragment panel = ((FragmentActivity) home).getSupportFragmentManager().findFragmentById(R.id.frm_home);
        assertNotNull("Home's panel", panel);
        assertNotNull(home.findViewById(id("line_chart_glimps")));
    }

    @Test
    public void eachButtonOpensItsScreen() throws Exception {
        StringBuilder failed = new StringBuilder();
        // The try covers one row at a time, so a failure is recorded and the loop goes on to the
        // next button.
        for (String[] screen : SCREENS) try {
            // A fresh Home for each row keeps an earlier click from leaving its started intent or
            // its panel behind.
            Activity home = launch();
            home.findViewById(id(screen[0])).performClick();
            assertOpens(home, screen[0], screen[1]);
        } catch (Throwable t) {
            note(failed, screen[0], t);
        }
        // An empty string means every row passed. Otherwise the message names each failed button
        // with its error.
        assertEquals("", failed.toString());
    }

    @Test
    public void eachMenuAndPanelOpensInHome() throws Exception {
        StringBuilder failed = new StringBuilder();
        for (String[] panel : PANELS) try {
            FragmentActivity home = launch();
            // The fragment from before the click is kept for rows with no expected class, where
            // only its replacement is checked.
            Fragment before = home.getSupportFragmentManager().findFragmentById(id(panel[1]));
            View button = home.findViewById(id(panel[0]));
            button.performClick();
            idle();
            Fragment shown = home.getSupportFragmentManager().findFragmentById(id(panel[1]));
            assertNotNull(panel[0] + " shows nothing", shown);
            // Rows with a class name compare simple names. The other rows only need a different
            // fragment instance.
            if (panel[2] != null) assertEquals(panel[0], panel[2], shown.getClass().getSimpleName());
            else assertTrue(panel[0] + " keeps the panel", shown != before);
            // The shown fragment must also have created its view.
            assertNotNull(shown.getView());
        } catch (Throwable t) {
            note(failed, panel[0], t);
        }
        assertEquals("", failed.toString());
    }

    @Test
    public void eachMenuCardOpensItsScreen() throws Exception {
        StringBuilder failed = new StringBuilder();
        for (String[] card : CARDS) try {
            FragmentActivity home = launch();
            // Opens the menu panel first, because the cards are only in its view.
            home.findViewById(id(card[0])).performClick();
            idle();
            // The card is looked up inside the view of the frm_menu fragment that this click just
            // showed.
            View menu = home.getSupportFragmentManager().findFragmentById(id("frm_menu")).getView();
            menu.findViewById(id(card[1])).performClick();
            idle();
            // Both invoice cards must start FactorActivity, so the two rows expect the same class.
            assertOpens(home, card[1], card[2]);
        } catch (Throwable t) {
            note(failed, card[1], t);
        }
        assertEquals("", failed.toString());
    }

    /** A sale (type 1) or purchase (type 0) invoice of [person] dated [date], stored through the invoice DAO. */
    private static void invoice(MyDB db, long date, int type, long person, double total) throws Exception {
        // Type is 1 for a sale and 0 for a purchase. The date is passed in two places and the
        // total in two, and every other field is zero, false or empty.
        FactorRecord factor = new FactorRecord(0, 0, date, date, type, 0, 0, "", person, 0, "", total, total, 0, "",
                false, 0, 1, 0, 0, false, false, false, 0, 0, "");
        // Each call stores one invoice through the invoice DAO.
        run(c -> db.daoFactor().insertFactor(factor, c));
    }

    /**
     * Two sales and a purchase of the shown month, a sale of the month before: the panel totals the month, the
     * previous-month arrow shows the month before, the chart has a point a day, and the sales total opens the
     * month's two sales.
     */
    @Test
    public void monthPanelTotalsTheShownMonthAndItsSalesOpenTheirRows() throws Exception {
        FragmentActivity home = launch();
        HomeFragment panel = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.frm_home);
        // The month and year that the panel is showing when it opens.
        int month = panel.month;
        int year = panel.year;
        // One hour past the month's start puts the invoice inside the month rather than on its
        // boundary.
        long thisMonth = panel.repositoryDate.monthStart(year, month) + 3600_000L;
        // Month 1 wraps to month 12 of the year before. For example, month 1 of year Y gives month
        // 12 of year Y − 1, and any other month m gives m − 1 of the same year.
        long lastMonth = panel.repositoryDate.monthStart(month == 1 ? year - 1 : year, month == 1 ? 12 : month - 1) + 3600_000L;
        MyDB db = db();
        // Sales of 4,500 + 3,000 = 7,500 this month and a purchase of 1,200. The sale of 700
        // belongs to the month before.
        invoice(db, thisMonth, 1, 0, 4500);
        invoice(db, thisMonth, 1, 0, 3000);
        invoice(db, thisMonth, 0, 0, 1200);
        invoice(db, lastMonth, 1, 0, 700);

        // The arrow moves the panel back a month, where only the 700 sale falls.
        panel.binding.tvPervMonHome.performClick();
        await("last month's sales", () -> panel.binding.tvTotalFf.getText().toString().equals(Localization.INSTANCE.formatAmount(700, false, false)));
        // The sales count is shown in parentheses, here one sale.
        assertEquals("(1)", panel.binding.tvCountFf.getText().toString());
        // Back to the current month: 7,500 from two sales.
        panel.binding.tvNextMonHome.performClick();
        await("this month's sales", () -> panel.binding.tvTotalFf.getText().toString().equals(Localization.INSTANCE.formatAmount(7500, false, false)));
        assertEquals("(2)", panel.binding.tvCountFf.getText().toString());
        // Only the type-0 invoice counts toward the purchase total.
        assertEquals(Localization.INSTANCE.formatAmount(1200, false, false), panel.binding.tvTotalFkh.getText().toString());
        // The month label ends with a space and the shown year.
        assertTrue(panel.binding.tvCurentMonHome.getText().toString().endsWith(" " + year));
        // The chart has one point a day, and 28 is a lower bound for any month's length.
        await("the chart's points", () -> panel.binding.chart.getData().dataSets.get(0).entries.size() >= 28);

        // Tapping the sales label opens the month's sales list.
        panel.binding.tvFfH.performClick();
        C556fwresultFact sales = started(home, C556fwresultFact.class);
        await("the month's sales listed", () -> sales.binding.sandMaliDao.getAdapter() != null);
        // Two rows: last month's sale and the purchase are left out.
        assertEquals(2, sales.binding.sandMaliDao.getAdapter().getItemCount());
    }

    /** Two sales on the shown month's first day and one on its second: a tap on the chart's first day lists that day's two sales, the month's total then its three. */
    @Test
    public void aTapOnTheChartsFirstDayListsThatDaysSales() throws Exception {
        // This month's start is computed apart from Home, so the invoices are stored before Home
        // loads its panel.
        DateRepository dates = new DateRepository();
        long now = System.currentTimeMillis();
        long firstDay = dates.monthStart(dates.year(now), dates.month(now)) + 3600_000L;
        MyDB db = db();
        // Two sales on day one, 4,500 and 3,000, and one sale of 1,200 on day two, 24 hours later.
        invoice(db, firstDay, 1, 0, 4500);
        invoice(db, firstDay, 1, 0, 3000);
        invoice(db, firstDay + 24 * 3600_000L, 1, 0, 1200);
        FragmentActivity home = launch();
        HomeFragment panel = (HomeFragment) home.getSupportFragmentManager().findFragmentById(R.id.frm_home);
        LineChart chart = panel.binding.chart;
        // Waits until the first day's point holds the value that the test expects for that day's
        // two sales.
        await("the first day's point", () -> chart.getData() != null && chart.getData().dataSets.get(0).entries.size() >= 28
                && chart.getData().dataSets.get(0).entries.get(0).y == 0.75f);
        // Measuring, laying out and drawing the chart gives its points screen positions, so a
        // touch can select one.
        chart.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 1080, 600);
        chart.draw(new Canvas(Bitmap.createBitmap(1080, 600, Bitmap.Config.ARGB_8888)));
        // The user's finger moves in from the chart's left edge until it meets a point: the first day's.
        for (int x = 0; x < 1080 && shadowOf(home).peekNextStartedActivity() == null; x += 4) {
            // A press and release at x, halfway down the 600-pixel height. The loop stops at the
            // first tap that starts a screen.
            chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 300, 0));
            chart.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, 300, 0));
            // Lets the chart's tap handler start the list before the loop checks again.
            idle();
        }
        // The first screen started is the one for the tapped day.
        C556fwresultFact sales = started(home, C556fwresultFact.class);
        await("the day's sales listed", () -> sales.binding.sandMaliDao.getAdapter() != null);
        // Only the two sales of day one are listed.
        assertEquals(2, sales.binding.sandMaliDao.getAdapter().getItemCount());
        // The month's totals still open the whole month after the tap.
        panel.binding.tvFfH.performClick();
        // Tapping the sales total still opens the whole month, so the earlier day tap did not stay
        // as a filter.
        C556fwresultFact month = started(home, C556fwresultFact.class);
        await("the month's sales listed", () -> month.binding.sandMaliDao.getAdapter() != null);
        // All three sales of the month, the day-two sale included.
        assertEquals(3, month.binding.sandMaliDao.getAdapter().getItemCount());
    }

    /**
     * Two persons owe for their sales of 2,000, Sara less a voucher of 500 in her favour; one is owed for a purchase:
     * Home's debtors panel, once it counts the two debtors.
     */
    private static ReportChartFragment debtorsPanel(FragmentActivity home) throws Exception {
        // The database is filled here, then the panel is opened, so its first load counts these
        // rows.
        MyDB db = db();
        long now = System.currentTimeMillis();
        // Sara and Ali have type-1 sales and Reza has a type-0 purchase, each for 2,000.
        for (String[] person : new String[][]{{"Sara", "1"}, {"Ali", "1"}, {"Reza", "0"}}) {
            long id = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord(person[0]), c));
            invoice(db, now, Integer.parseInt(person[1]), id, 2000);
            // Only Sara gets the voucher of 500.
            if (!person[0].equals("Sara")) continue;
            SanadMaliRow voucher = new SanadMaliRow();
            voucher.idPersonal = id;
            voucher.amount = 500;
            // The voucher's dateDaryaft and dateSabt are both set to now.
            voucher.dateDaryaft = voucher.dateSabt = now;
            voucher.rndLog = "v1";
            run(c -> db.daoSandMali().insert(voucher, c));
        }
        // The img_bb button puts the debtors panel into frm_home.
        home.findViewById(id("img_bb")).performClick();
        idle();
        ReportChartFragment panel = (ReportChartFragment) home.getSupportFragmentManager().findFragmentById(R.id.frm_home);
        // The header ends with the debtor count. " 2" means Sara and Ali, with Reza on the other
        // side.
        await("debtors counted", () -> panel.binding.tvFrgRepForBbchrt.getText().toString().endsWith(" 2"));
        return panel;
    }

    /** The panel's debtors by name, Sara's debt less her voucher, and their total; the creditor's total on its side. */
    @Test
    public void debtorsPanelCountsTheDebtorsWithTheirVouchers() throws Exception {
        ReportChartFragment panel = debtorsPanel(launch());
        RecyclerView rows = panel.binding.recyclerBb;
        // Ali appears in the list, and the second row holds Sara with 2,000 − 500 = 1,500.
        assertTrue(AppRun.shows(rows, "Ali") && AppRun.find(rows.getChildAt(1), "Sara") != null && AppRun.find(rows.getChildAt(1), "1,500") != null);
        // The debtors' total is 2,000 + 1,500 = 3,500.
        assertTrue(panel.binding.tvBedh.getText().toString().startsWith("3,500"));
        // Reza's purchase of 2,000 is the creditors' total.
        assertTrue(panel.binding.tvBestan.getText().toString().startsWith("2,000"));
    }

    /** The debtors panel's PDF lists the two debtors, not the creditor; its Excel file, written where the picker says, holds them too. */
    @Test
    public void debtorsPanelWritesTheDebtorsPdfAndExcel() throws Exception {
        FragmentActivity home = launch();
        ReportChartFragment panel = debtorsPanel(home);
        // The PDF button starts D69D6, whose title ends up holding the path of the written file.
        panel.binding.reportControls.imgPdfRepBbchrt.performClick();
        D69D6 list = started(home, D69D6.class);
        // The title ending in .pdf shows that writing has finished and gives the path to read.
        await("the PDF written", () -> list.title.endsWith(".pdf"));
        PdfReader reader = new PdfReader(list.title);
        // All the rows are expected on page 1.
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        // Ali and Sara appear, Sara's 1,500 balance is shown, and Reza does not appear.
        assertTrue("the debtors: " + text, text.contains("Ali") && text.contains("Sara") && !text.contains("Reza") && text.contains("1,500"));

        // The Excel button asks for a location through an activity for result.
        panel.binding.reportControls.imgExcelReport.performClick();
        File xls = new File(home.getCacheDir(), "debtors.xls");
        // Answers that request with a file URI in the cache directory, as a user choosing a place
        // would.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(xls)));
        // The view model's export status turns true once the file is written.
        await("the Excel written", () -> Boolean.TRUE.equals(panel.getViewModel().getExportStatus().getValue()));
        try (HSSFWorkbook book = new HSSFWorkbook(new FileInputStream(xls))) {
            Sheet sheet = book.getSheetAt(0);
            // getLastRowNum is zero-based, so 2 means three rows: a header and two debtors.
            assertEquals("a header and the two debtors", 2, sheet.getLastRowNum());
            // Ali comes first, then Sara.
            assertEquals("Ali", sheet.getRow(1).getCell(0).getStringCellValue());
            // Sara's debit, credit (her voucher) and balance.
            assertEquals("Sara", sheet.getRow(2).getCell(0).getStringCellValue());
            // Sara's 2,000 debit, the 500 credit from her voucher, and the balance 2,000 − 500 =
            // 1,500.
            assertEquals(2000, sheet.getRow(2).getCell(1).getNumericCellValue(), 0.001);
            assertEquals(500, sheet.getRow(2).getCell(2).getNumericCellValue(), 0.001);
            assertEquals(1500, sheet.getRow(2).getCell(3).getNumericCellValue(), 0.001);
        }
    }

    /** A message as the API server sends it, for SDKs up to [sdkEnd]. */
    private static String message(int id, String text, int sdkEnd) {
        // Only the id, the text and sdkNumEnd differ between messages. Every other field is fixed.
        return "{\"id\":" + id + ",\"msg\":\"" + text + "\",\"dateMsg\":" + System.currentTimeMillis() + ",\"priorityCode\":0,\"typeMsg\":1,"
                + "\"verType\":0,\"verNumStart\":0,\"verNumEnd\":1000,\"sdkNumStart\":0,\"sdkNumEnd\":" + sdkEnd + ",\"dateExpire\":0,"
                + "\"cmdCode\":0,\"cmdDate\":0,\"exData\":\"\",\"haveEshterState\":0,\"isActMsg\":true}";
    }

    /** How many stored messages [where] holds. */
    private static int storedMessages(String where) {
        // The where clause is pasted into the query as is, and "1" counts every row.
        try (Cursor rows = db().query("SELECT COUNT(*) FROM msg WHERE " + where, null)) {
            // A cursor with no row gives 0.
            return rows.moveToFirst() ? rows.getInt(0) : 0;
        }
    }

    /**
     * Home's start syncs the messages of the program's server (its stand-in here) into the database;
     * the badge counts and the message button lists those meant for this install, not those for older
     * Android versions; one marked read stays read after a restart.
     */
    @Test
    public void homeStoresTheServersMessagesAndListsThoseForThisInstall() throws Exception {
        // The messages file lives in a fresh temporary directory, so each run serves only these
        // four.
        File messages = new File(Files.createTempDirectory("messages").toFile(), "messages.json");
        Files.writeString(messages.toPath(), "[" + message(1, "Back up weekly", 1000) + "," + message(2, "New version out", 1000) + ","
                + message(3, "Old phones only", 20) + "," + message(4, "Older phones too", 20) + "]");
        // A device's id, as the sync reports it.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "5e1f0a7c93d2b8e4");
        // ServerStandIn serves the file. The finally block stops it even when an assertion fails.
        HttpServer server = ServerStandIn.start(8710, messages);
        try {
            HomeActivity home = (HomeActivity) launch();
            // All four messages are stored, including the two with sdkNumEnd 20.
            await("Home's sync stores the four messages", () -> storedMessages("1") == 4);
            // The badge, held in errorState, counts the two messages with sdkNumEnd 1000 and
            // leaves out the two with 20.
            await("the badge counts the two for this install", () -> Integer.valueOf(2).equals(home.getViewModel().errorState.getValue()));
            home.findViewById(id("img_new_msg_notif")).performClick();
            // Tapping the message button starts the screen that lists the messages.
            ShowNotifActivity shown = AppRun.started(home, ShowNotifActivity.class);
            RecyclerView list = shown.findViewById(id("recycle_show_notifi_act"));
            AppRun.await("the messages are listed", () -> list.getAdapter() != null);
            // Only the two messages for this install are listed, just as the badge counted.
            assertEquals("the two for this install", 2, list.getAdapter().getItemCount());
            assertTrue(AppRun.shows(list, "New version out"));

            // Marks the first listed message as read.
            list.getChildAt(0).findViewById(id("tv_read_notif")).performClick();
            // The read mark is written to the msg table.
            await("the message stored read", () -> storedMessages("is_read = 1") == 1);
            // A new launch reads the marks back from the database.
            HomeActivity again = (HomeActivity) launch();
            // Two messages for this install minus the one marked read leaves one.
            await("after a restart the badge counts the one left unread", () -> Integer.valueOf(1).equals(again.getViewModel().errorState.getValue()));
        } finally {
            server.stop(0);
        }
    }
}
