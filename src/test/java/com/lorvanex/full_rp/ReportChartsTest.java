package com.lorvanex.full_rp;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.fromMenu;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.data.BarEntry;
import com.google.android.material.tabs.TabLayout;
import com.lorvanex.AppRun;
import com.lorvanex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.BarChartReportFragment;
import unnamed.ChekReportFragment;
import unnamed.ChequeRecord;
import unnamed.DateRepository;
import unnamed.FactorRecord;
import unnamed.GhestEntity;
import unnamed.NaghdRow;
import unnamed.RepChekBarChartFragment;
import unnamed.TopicRecord;

/**
 * The yearly chart tabs of the reports menu, from Home: two rows stored in two months of this year show as those months' bars;
 * and the cheque report's chart by topic.
 */
@RunWith(RobolectricTestRunner.class)
public class ReportChartsTest {
    private static final DateRepository DATES = new DateRepository();

    /** Day 10 of solar month [month] of this year. */
    private static long inMonth(int month) {
        return DATES.dateToMillis(DATES.getYear(System.currentTimeMillis()), month, 10);
    }

    /** The first fragment of [type] in [manager] or under its fragments. */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** The chart tab (the third) of [report], then its bar chart of [type] once its twelve months are in. */
    private static <T extends Fragment> T chartTab(Activity report, TabLayout tabs, Class<T> type) throws Exception {
        tabs.getTabAt(2).select();
        idle();
        await("the chart tab opens", () -> find(((FragmentActivity) report).getSupportFragmentManager(), type) != null);
        return find(((FragmentActivity) report).getSupportFragmentManager(), type);
    }

    /** The bars' values, month 1 first. */
    private static String bars(List<BarEntry> entries) {
        StringBuilder values = new StringBuilder();
        for (BarEntry entry : entries) values.append((int) entry.getY()).append(' ');
        return values.toString().trim();
    }

    @Test
    public void theInvoiceReportsChartCountsTheInvoicesOfEachMonth() throws Exception {
        for (int month = 1; month <= 2; month++) {
            FactorRecord sale = new FactorRecord(0, 0, inMonth(month), inMonth(month), 1, 0, 0, "", 0, 0, "", 100, 100, 0, "",
                    false, 0, month, 0, 0, false, false, false, 0, 0, "");
            run(c -> db().daoFactor().insertFactor(sale, c));
        }
        FactorReportActivity report = fromMenu("img_rep", "crd_mnu_rep_fact", FactorReportActivity.class);
        BarChartReportFragment chart = chartTab(report, report.binding.tabLayout, BarChartReportFragment.class);
        await("twelve months drawn", () -> chart.entries.size() == 12);
        assertEquals("1 1 0 0 0 0 0 0 0 0 0 0", bars(chart.entries));
    }

    @Test
    public void theChequeReportsChartSumsTheCustomersChequesOfEachMonth() throws Exception {
        for (int month = 1; month <= 2; month++) {
            ChequeRecord cheque = new ChequeRecord(0L, 0, 0, 0L, "", 0L, 0L, 0L, 0L, inMonth(month + 3), inMonth(month),
                    null, inMonth(month), null, null, 1000 * month, "Owner", "", "", "" + month, "", "", false, 0, false);
            run(c -> db().daoChek().saveChek(cheque, c));
        }
        FullReportCheckActivity report = fromMenu("img_rep", "crd_mnu_rep_chek", FullReportCheckActivity.class);
        RepChekBarChartFragment chart = chartTab(report, report.binding.tabLayout, RepChekBarChartFragment.class);
        await("twelve months drawn", () -> chart.pendingEntries.size() == 12);
        assertEquals("1000 2000 0 0 0 0 0 0 0 0 0 0", bars(chart.pendingEntries));
    }

    /**
     * Customers' cheques of today, one on a topic and two with none: the cheque report's Chart by topic names the row and the
     * slice with no topic "Not set", and its rows carry the currency, which is held back until the rows are drawn.
     */
    @Test
    public void theChequeReportsTopicChartNamesTheRowWithNoTopicAndCarriesTheCurrency() throws Exception {
        long rent = run(c -> db().daoTopic().insert(new TopicRecord(0, "Rent"), c));
        long now = System.currentTimeMillis();
        for (long topic : new long[] {rent, 0, 0}) {
            ChequeRecord cheque = new ChequeRecord(0L, 0, 0, topic, "", 0L, 0L, 0L, 0L, now, now, null, now, null, null, 1000, "Owner", "", "", "1", "", "", false, 0, false);
            run(c -> db().daoChek().saveChek(cheque, c));
        }
        // The currency's switch to the main thread (ViewModelStartTask) is held until the rows are drawn.
        List<Runnable> currency = AppRun.holdBack("unnamed.ViewModelStartTask", "invoke");
        ChekReportFragment chart;
        try {
            FullReportCheckActivity report = fromMenu("img_rep", "crd_mnu_rep_chek", FullReportCheckActivity.class);
            report.binding.tabLayout.getTabAt(1).select();
            idle();
            await("the topic chart opens", () -> find(report.getSupportFragmentManager(), ChekReportFragment.class) != null);
            chart = find(report.getSupportFragmentManager(), ChekReportFragment.class);
            await("two rows drawn and the currency held", () -> chart.getExportCount() == 2 && !currency.isEmpty());
        } finally {
            AppRun.stopHolding();
        }
        currency.forEach(Runnable::run);
        String notSet = chart.getString(R.string.taeen_nashode);
        assertTrue("the slice with no topic named", AppRun.sliceLabels(chart.binding.chart).contains(notSet));
        RecyclerView rows = (RecyclerView) chart.binding.recyclerView;
        assertTrue("the row with no topic named", AppRun.shows(rows, notSet));
        assertTrue("the rows with the currency", AppRun.shows(rows, "Toman"));
    }

    /** Cash received and instalment plans received, each in two months: the cash and instalment reports' charts. */
    @Test
    public void theCashAndInstalmentReportsChartsSumTheRowsOfEachMonth() throws Exception {
        for (int month = 1; month <= 2; month++) {
            NaghdRow cash = new NaghdRow();
            cash.amount = 300 * month;
            cash.isDaryaft = true;
            cash.dateDaryaft = inMonth(month);
            cash.dateSabt = inMonth(month);
            run(c -> db().daoNaghd().insertNaghd(cash, c));
            GhestEntity plan = new GhestEntity();
            plan.topicGhest = "Plan " + month;
            plan.countGhest = 2;
            plan.dateStart = inMonth(month + 1);
            plan.total = 500 * month;
            plan.isDaryaft = true;
            run(c -> db().daoGhest().insert(plan, c));
        }
        FulRepNaghdActivity cashReport = fromMenu("img_rep", "crd_mnu_rep_naghd", FulRepNaghdActivity.class);
        BarChartReportFragment cashChart = chartTab(cashReport, cashReport.binding.tabLayout, BarChartReportFragment.class);
        await("twelve months of cash drawn", () -> cashChart.entries.size() == 12);
        assertEquals("300 600 0 0 0 0 0 0 0 0 0 0", bars(cashChart.entries));

        FulRepGhestActivity plans = fromMenu("img_rep", "crd_mnu_rep_ghest", FulRepGhestActivity.class);
        BarChartReportFragment plansChart = chartTab(plans, plans.binding.tabLayout, BarChartReportFragment.class);
        await("twelve months of plans drawn", () -> plansChart.entries.size() == 12);
        assertEquals("0 500 1000 0 0 0 0 0 0 0 0 0", bars(plansChart.entries));
    }
}
