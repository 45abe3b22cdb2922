/*
 * Drives the instalment screens as a user would: newPlan fills and saves the new-plan form from
 * Home's add menu, and the tests then read plans and their rows back through the DAOs and check
 * the report, search and details screens. Each test stores its persons through the personal DAO
 * first, because newPlan's picker chooses a person by name and the search finds plans by that
 * person. Lists are given a size with measure and layout before their rows are read or clicked, so
 * that the RecyclerView has view holders to hand back. Waits go through await, which keeps polling
 * until the loaded views or rows match.
 */
package com.lorvanex.ghest;

import static com.lorvanex.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvanex.AppRun;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.db.MyDB;
import com.lorvanex.full_rp.FulRepGhestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import unnamed.AlarmItem;
import unnamed.AlarmOwner;
import unnamed.GhestDetailsFragment;
import unnamed.GhestEntity;
import unnamed.InstallmentViewHolder;
import unnamed.LevelItem;
import unnamed.PersonalRecord;
import unnamed.ReportListFragment;
import unnamed.TimeUtils2;
import unnamed.TransactionSummaryFragment;

/** Instalment plans from Home: a new plan made as a user makes it, the instalment search, a plan's rows paid and postponed; read back through the program's DAOs. */
@RunWith(RobolectricTestRunner.class)
public class InstalmentJobsTest {

    /** A plan received from [person] (or, not [received], paid to them), 1,200,000 in three monthly instalments from today, made on Home's add card. */
    private static void newPlan(String person, String title, boolean received) throws Exception {
        // Opens Home's add panel, taps the plan card and gets back the new-plan screen that the
        // card started.
        NewGhestActivity screen = fromMenu("img_add", "card_ghest", NewGhestActivity.class);
        // The sale radio makes a plan received and the buy radio makes one paid. The first test
        // reads this choice back as isPaid.
        screen.findViewById(received ? R.id.rb_sel_new_ghest : R.id.rb_buy_new_ghest).performClick();
        // The start date is today, and the first test expects the first row's date to equal the
        // plan's startDate.
        pickToday(screen, screen.findViewById(R.id.tv_strtDate_new_ghest));
        // The person must already be stored, because the picker only looks it up by name. Each
        // test inserts it before calling here.
        pickPerson(screen, screen.findViewById(R.id.tv_pers_ghest), person);
        ((CusAutoTextInput) screen.findViewById(R.id.edt_for_new_ghest)).getMyEditText().setText(title);
        ((CusPoolEditText) screen.findViewById(R.id.edt_total_new_ghest)).getEditText1().setText("1200000");
        ((CusEditTextInput) screen.findViewById(R.id.edt_count_new_ghest)).getEditText1().setText("3");
        ((Spinner) screen.findViewById(R.id.spnr_period_new_ghest)).setSelection(3);
        // The form holds a total of 1,200,000 with a count of 3, and the first test expects three
        // rows of 400,000. Spinner position 3 is what the tests read back as periodIndex 3 and as
        // "monthly".
        screen.findViewById(R.id.btn_save_new_ghest).performClick();
        // Waiting for the screen to finish makes the save land before the caller reads the
        // database or opens another screen.
        await("the screen closes after saving", screen::isFinishing);
    }

    /**
     * Two plans for one person, one each way, checked by their stored fields, their split rows and
     * the side of the report each one lands on.
     */
    @Test
    public void aNewPlanIsSavedWithItsInstalments() throws Exception {
        MyDB db = db();
        // Karimi is stored first so that newPlan can pick him. His id is later compared with the
        // plan's personalId.
        long personId = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Karimi"), c));

        newPlan("Karimi", "Car loan", true);
        newPlan("Karimi", "Rent", false);

        // The plans (insertGhest reads every plan with its person's name); the first one's three rows.
        List<AlarmOwner> plans = run(c -> db.daoGhest().insertGhest(c));
        // Each newPlan call adds exactly one plan, so two calls must give two plans.
        assertEquals(2, plans.size());
        // The order of the returned plans is not relied on, so the received plan is picked by its
        // title.
        AlarmOwner plan = plans.stream().filter(p -> p.name.equals("Car loan")).findFirst().get();
        assertEquals("Car loan", plan.name);
        assertEquals(personId, (long) plan.personalId);
        assertEquals(1200000.0, plan.totalAmount, 0.001);
        assertEquals(3, plan.installmentCount);
        // Matches the spinner position 3 that newPlan selected.
        assertEquals(3, plan.periodIndex);
        assertTrue("a plan received (the sale radio)", plan.isPaid);
        List<AlarmItem> rows = run(c -> db.daoRizGhest().loadRizGhest(plan.id, c));
        assertEquals(3, rows.size());
        // 1,200,000 / 3 = 400,000 for each of the three rows.
        for (AlarmItem row : rows) assertEquals(400000.0, row.amountGhest, 0.001);
        // The first row falls on the start date, and each later row must be strictly later than
        // the one before it.
        assertEquals(plan.startDate, rows.get(0).dateSarResid);
        assertTrue("the dates follow each other at the period", rows.get(0).dateSarResid < rows.get(1).dateSarResid && rows.get(1).dateSarResid < rows.get(2).dateSarResid);

        // The instalment report (Home, reports): the received side lists the plan received, "I owe" the plan paid.
        FulRepGhestActivity report = fromMenu("img_rep", "crd_mnu_rep_ghest", FulRepGhestActivity.class);
        // The summary fragment is found by its container id in the report screen.
        TransactionSummaryFragment summary = (TransactionSummaryFragment) report.getSupportFragmentManager().findFragmentById(id("frm_full_rep_fact"));
        // At first only the received side is shown, so labels must give exactly "[Car loan]".
        await("the plan received listed", () -> "[Car loan]".equals(labels(summary)));
        summary.requireView().findViewById(id("pardakht_radio")).performClick();
        await("the plan paid listed on the I owe side", () -> "[Rent]".equals(labels(summary)));
    }

    /** The topics the instalment report's summary lists. */
    private static String labels(TransactionSummaryFragment summary) {
        // The value stays null until the view model has loaded, and labels then returns null so
        // that await keeps polling.
        List<LevelItem> items = summary.getViewModel().getChartItems().getValue();
        // The labels are joined by List.toString, e.g. "[Car loan]", which is the form the tests
        // compare against.
        return items == null ? null : items.stream().map(item -> item.label).collect(Collectors.toList()).toString();
    }

    /** The instalment search (Home, search menu) lists a plan saved through the DAOs and opens its details. */
    @Test
    public void theSearchListsAPlanAndOpensItsDetails() throws Exception {
        // The plan here is stored straight through the DAO rather than the form. The search must
        // still find it.
        MyDB db = db();
        long personId = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Karimi"), c));
        GhestEntity plan = new GhestEntity();
        plan.idPersonal = personId;
        plan.topicGhest = "Car loan";
        plan.countGhest = 2;
        plan.dateStart = System.currentTimeMillis();
        // An amount of 500 and a total of 1,000 with countGhest 2.
        plan.amount = 500;
        plan.total = 1000;
        // The returned id is later compared with the id that the details screen receives.
        long planId = run(c -> db.daoGhest().insert(plan, c));

        SearchGhestActivity search = fromMenu("img_srch", "crd_srch_ghest", SearchGhestActivity.class);
        // The search runs with its fields left empty, and the one stored plan is expected as the
        // only hit.
        search.findViewById(id("btn_save_srch_ghest")).performClick();
        idle();
        // started returns the results activity that the search screen launched.
        ShowYersultGhes results = started(search, ShowYersultGhes.class);
        RecyclerView list = results.binding.recyclerView;
        await("plans found", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        // Giving the list a size lays out its first row, so findViewHolderForAdapterPosition(0)
        // has a holder to return.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((InstallmentViewHolder) list.findViewHolderForAdapterPosition(0)).tvDetial.performClick();
        idle();
        FullShowGhestDetailsActivity details = started(results, FullShowGhestDetailsActivity.class);
        // The details screen gets the plan's id under "id_obj". The fallback of 0 applies only
        // when the extra is missing.
        assertEquals(planId, details.getIntent().getLongExtra("id_obj", 0));
        // The first fragment in the details screen's manager is taken as the details fragment.
        GhestDetailsFragment shown = (GhestDetailsFragment) details.getSupportFragmentManager().getFragments().get(0);
        // Waits until faccID holds text once the details have loaded.
        await("the details show amounts in the current currency", () -> !shown.faccID.isEmpty());
    }

    /**
     * Two plans; the search by the typed name finds the one of that person; its details show its
     * period, its rows tab lists its instalments, and one is paid and one postponed from there; both show their notes.
     */
    @Test
    public void aPlanFoundByItsPersonHasOneRowPaidAndOnePostponed() throws Exception {
        // Two persons and a received plan for each, so the search by name has one plan to leave
        // out.
        MyDB db = db();
        run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Karimi"), c));
        run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Rahimi"), c));
        newPlan("Karimi", "Car loan", true);
        newPlan("Rahimi", "Rent", true);

        SearchGhestActivity search = fromMenu("img_srch", "crd_srch_ghest", SearchGhestActivity.class);
        ((CusEditTextInput) search.findViewById(id("edt_srch_chek"))).getEditText1().setText("Rahimi");
        // Runs the search with "Rahimi" typed into the edt_srch_chek field.
        search.findViewById(id("btn_save_srch_ghest")).performClick();
        idle();
        ShowYersultGhes results = started(search, ShowYersultGhes.class);
        RecyclerView list = results.binding.recyclerView;
        // Only Rahimi's plan may match the typed name.
        await("Rahimi's plan found", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        ((InstallmentViewHolder) list.findViewHolderForAdapterPosition(0)).tvDetial.performClick();
        idle();
        FullShowGhestDetailsActivity details = started(results, FullShowGhestDetailsActivity.class);
        // The id that the results list passed to the details screen.
        long planId = details.getIntent().getLongExtra("id_obj", 0);
        // Finds the opened plan among all plans by that id. It must be Rent, Rahimi's plan.
        AlarmOwner plan = AppRun.<List<AlarmOwner>>run(c -> db.daoGhest().insertGhest(c)).stream().filter(p -> p.id == planId).findFirst().get();
        assertEquals("Rent", plan.name);
        // Searches the whole window for the "mahane" string, which matches the spinner position 3
        // chosen in newPlan.
        assertTrue("the period shows as monthly", shows(details.getWindow().getDecorView(), details.getString(R.string.mahane)));

        ((TabLayout) details.findViewById(id("tabLayout_rep_show_details_ghest"))).getTabAt(1).select();
        // Lets the tab switch put the rows fragment into frameLayout_rep_riz_show_ghest.
        idle();
        ReportListFragment tab = (ReportListFragment) details.getSupportFragmentManager().findFragmentById(id("frameLayout_rep_riz_show_ghest"));
        RecyclerView rows = tab.requireView().findViewById(id("recycl_rep_riz_ghest"));
        // Waits for the three rows that saving a count of 3 made.
        await("the plan's three rows listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // Exactly 1,080 wide and up to 4,000 high leaves room for all three rows, so getChildAt(0)
        // to getChildAt(2) exist.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        // The first row's ok button opens a dialog tagged "status" in the tab's child fragment
        // manager.
        rows.getChildAt(0).findViewById(id("btn_ok_rep_date_ghst")).performClick();
        // Lets the dialog attach so that findFragmentByTag("status") finds it.
        idle();
        ((DialogFragment) tab.getChildFragmentManager().findFragmentByTag("status")).requireView().findViewById(id("btn_paid_riz_ghest")).performClick();
        // The list must still hold three rows after the refresh, and the first stored row must
        // have a payment date.
        await("the first row paid", () -> rows.getAdapter().getItemCount() == 3 && ((AlarmItem) rowsOf(plan.id).get(0)).datePardakht > 0);
        // The list is laid out again after its refresh so that the second row's buttons are
        // attached.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        // Postponed a year: in the date picker, today a year ahead.
        pickYears(details, rows.getChildAt(1).findViewById(id("btn_delay_rep_date_ghst")), 1);
        // Postponing sets dateTavigh on the second stored row.
        await("the second row postponed", () -> rowsOf(plan.id).get(1).dateTavigh > 0);
        List<AlarmItem> after = rowsOf(plan.id);
        // A sum of 0 is taken to mean that neither date of the third row was set.
        assertEquals("the third row untouched", 0, after.get(2).datePardakht + after.get(2).dateTavigh);
        // Postponing a row does not give it a payment date.
        assertEquals("the postponed row stays unpaid", 0, after.get(1).datePardakht);
        // The rows listed again: the paid one and the postponed one show their notes.
        String extended = TimeUtils2.formatDate(after.get(1).dateTavigh) + details.getString(R.string.tamdid_shod);
        // The note is the formatted postponed date followed by the tamdid_shod text.
        await("the postponed row's note names its extension", () -> side(rows, 1).contains(extended));
        // The paid row's note is the pardakh_dar_moed_mogharar text, with nothing added to it.
        assertEquals(details.getString(R.string.pardakh_dar_moed_mogharar), side(rows, 0));
    }

    /** The note beside the [index]th row of [rows], once laid out. */
    private static String side(RecyclerView rows, int index) {
        // The list is laid out again on each call so that rows rebound after a refresh show their
        // current text.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 4000);
        // Reads the side note of the index-th attached child.
        return ((TextView) rows.getChildAt(index).findViewById(id("tv_text_side_count_date_to_date"))).getText().toString();
    }

    /**
     * Turns any failure of run into an AssertionError, so callers, including the lambdas given to
     * await, declare no checked exception.
     */
    private static List<AlarmItem> rowsOf(long planId) {
        try {
            return run(c -> db().daoRizGhest().loadRizGhest(planId, c));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
