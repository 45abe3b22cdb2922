/*
 * Drives cheque entry, cheque search and the calendar's day report from Home's menus under
 * Robolectric. fromMenu opens a menu card's screen, and pickToday and pickPerson fill date and
 * person fields as a user would. Results are checked in the Room database through run() or in the
 * shown views. The first test leaves the subscription unpaid. The last test calls subscribe()
 * first, and enter() depends on that because it waits for the subscription check to pass.
 */
package com.lorvanex.chek;

import static com.lorvanex.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.lorvanex.AppRun;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.uncat.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.CheckRecord;
import unnamed.PersonalRecord;
import unnamed.TodayCheckFragment2;

/** Cheque jobs from Home's add menu: a received and an issued cheque, behind the subscription check and before it. */
@RunWith(RobolectricTestRunner.class)
public class ChequeJobsTest {
    /**
     * The received and the issued cheque card each open the cheque form; on an unpaid install its
     * subscription check opens the pay screen, and the form closes as that screen covers it: no
     * cheque can be entered (the subscription check stays in force).
     */
    @Test
    public void receivedAndIssuedChequesStopAtThePayScreen() throws Exception {
        // Both cards open the same form class. The only expected difference is chekData.isMyChek,
        // which is true for card_mychek alone.
        for (String card : new String[] {"card_chek", "card_mychek"}) {
            ChekEditorActivity form = fromMenu("img_add", card, ChekEditorActivity.class);
            assertEquals(card + " is the user's own cheque", card.equals("card_mychek"), form.chekData.isMyChek);
            // errorLive stays null until the check ends, and then FALSE is read as unpaid.
            await(card + ": subscription checked", () -> form.getViewModel().errorLive.getValue() != null);
            assertEquals(card + ": unpaid", Boolean.FALSE, form.getViewModel().errorLive.getValue());
            started(form, PayActivity.class);
            // Robolectric does not pause the form when another screen starts, so the pause is
            // driven by hand before checking that the form closes.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(form);
            assertTrue(card + ": the form closes behind the pay screen", form.isFinishing());
        }
        // Read after both cards, so neither one left a cheque behind.
        List<?> cheques = run(c -> db().daoChek().getAllChekInfo(c));
        assertEquals("no cheque stored", 0, cheques.size());
    }

    /** On the cheque search, a date picked in the end-date field shows there; the start-date field stays empty. */
    @Test
    public void theEndDateFieldTakesThePickedDate() throws Exception {
        C55h012srchChek search = fromMenu("img_srch", "crd_srch_chek", C55h012srchChek.class);
        // This switch turns on the date search, so both date fields take a date.
        search.findViewById(id("swsh_indate_srch_chek")).performClick();
        TextView from = search.findViewById(id("tv_fromdate_srch_chek"));
        TextView end = search.findViewById(id("tv_enddate_srch_chek"));
        // The end date is picked first, to show that it does not spill into the start field.
        pickToday(search, end);
        assertEquals("the start-date field is unchanged", "", from.getText().toString());
        // Both dates are picked as today, so the end field must equal the start field.
        pickToday(search, from);
        assertEquals("the end-date field shows today, as the start-date field does", from.getText().toString(), end.getText().toString());
    }

    /** A cheque entered on the form from Home's add card [card], due today, for Sara on bank [bank]. */
    private static void enter(String card, String bank, String amount) throws Exception {
        ChekEditorActivity form = fromMenu("img_add", card, ChekEditorActivity.class);
        // The form can only be filled once this wait sees TRUE, which requires subscribe() to have
        // run.
        await("subscription checked", () -> Boolean.TRUE.equals(form.getViewModel().errorLive.getValue()));
        pickToday(form, form.findViewById(id("tv_date_sar_resid_new_chek")));
        ((CusPoolEditText) form.findViewById(id("edt_amount_new_chek"))).getEditText1().setText(amount);
        // The person must already exist, because this picks a stored person by name.
        pickPerson(form, form.findViewById(id("tv_name_pay")), "Sara");
        ((CusAutoTextInput) form.findViewById(id("auto_bank_name"))).getMyEditText().setText(bank);
        form.findViewById(id("btn_save_new_chek")).performClick();
        // Finishing the form marks a successful save. The stored rows are read afterwards through
        // the DAO.
        await(card + " saved", () -> form.isFinishing());
    }

    /**
     * Behind the check: two cheques are saved with their banks, found by the cheque search,
     * reopened with the bank's name and marked passed, and summed on today's calendar report, not on another day's;
     * that report's sales row shows the day's sale and opens it.
     */
    @Test
    public void twoChequesAreSavedFoundMarkedPassedAndSummedOnTheirDay() throws Exception {
        // Stored first, so the form's person picker has someone to pick.
        run(c -> db().daoPersonal().insertPersonal(new PersonalRecord("Sara"), c));
        subscribe();
        enter("card_chek", "Melli", "1500000");
        enter("card_mychek", "Saderat", "700000");
        List<CheckRecord> saved = run(c -> db().daoChek().getAllChekInfo(c));
        assertEquals(2, saved.size());
        // The test expects getAllChekInfo to return the cheques in the order they were entered.
        assertEquals("Melli", saved.get(0).nameBank);
        assertEquals("Saderat", saved.get(1).nameBank);

        C55h012srchChek search = fromMenu("img_srch", "crd_srch_chek", C55h012srchChek.class);
        // The search is saved with no filter set, so both cheques must match.
        search.findViewById(id("btn_save_srch_chek")).performClick();
        idle();
        SearchResultChekActivity results = started(search, SearchResultChekActivity.class);
        RecyclerView list = results.findViewById(id("recl_show_result_chek"));
        await("both found", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // The list lays out no rows until it is measured. The tall bound gives both rows room so
        // getChildAt works for either one.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        // Row order in the results is not assumed: the row showing the first bank is used,
        // whichever child it is.
        View row = find(list.getChildAt(0), "Melli") != null ? list.getChildAt(0) : list.getChildAt(1);
        assertNotNull("a row shows its bank", find(row, "Melli"));
        row.findViewById(id("img_detials_rsult_chek")).performClick();
        idle();
        ChekEditorActivity reopened = started(results, ChekEditorActivity.class);
        CusAutoTextInput bank = reopened.findViewById(id("auto_bank_name"));
        await("reopened with its bank", () -> "Melli".equals(bank.getMyEditText().getText().toString()));
        // The test expects the passed option to give the stored cheque a status of 2.
        reopened.findViewById(id("rb_chk_passed_chek")).performClick();
        reopened.findViewById(id("btn_save_new_chek")).performClick();
        long passedId = saved.get(0).idChek;
        await("marked passed", () -> {
            try {
                // A DAO error ends the wait as a failure instead of being read as not yet.
                return Integer.valueOf(2).equals(AppRun.<List<CheckRecord>>run(c -> db().daoChek().getChekInfoById(passedId, c)).get(0).statusChek);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Adds today's sale, which the day report shows beside the cheques.
        AppRun.storeInvoice("Reza", "Tea", 300000, 2, 1);
        FragmentActivity home = launch();
        home.findViewById(id("img_cal")).performClick();
        idle();
        // img_cal puts the calendar fragment into frm_home. Its dated cells carry a kotlin.Pair
        // tag whose first value is a time in millis.
        TodayCheckFragment2 calendar = (TodayCheckFragment2) home.getSupportFragmentManager().findFragmentById(id("frm_home"));
        java.util.Calendar now = java.util.Calendar.getInstance();
        // Cells without a Pair tag hold no date. Waiting for at least one keeps the loop below off
        // an unfilled grid.
        await("the calendar's days", () -> java.util.Arrays.stream(calendar.dayViewIds).anyMatch(day -> calendar.requireView().findViewById(day).getTag() instanceof kotlin.Pair));
        View otherDay = null;
        // Every dated cell other than today's overwrites otherDay, so the last such cell is kept
        // for the final check.
        for (int day : calendar.dayViewIds) {
            View cell = calendar.requireView().findViewById(day);
            if (!(cell.getTag() instanceof kotlin.Pair)) continue;
            java.util.Calendar at = java.util.Calendar.getInstance();
            at.setTimeInMillis((Long) ((kotlin.Pair<?, ?>) cell.getTag()).getFirst());
            // Matching on year and day of year lets a cell whose time of day differs from now
            // still count as today.
            if (at.get(java.util.Calendar.DAY_OF_YEAR) == now.get(java.util.Calendar.DAY_OF_YEAR) && at.get(java.util.Calendar.YEAR) == now.get(java.util.Calendar.YEAR)) cell.performClick();
            else otherDay = cell;
        }
        idle();
        // 2,200,000 is the two cheques together, 1,500,000 plus 700,000. 600,000 is the figure the
        // test expects for the stored sale.
        await("today's cheques summed, its sale on the sales row", () -> home.findViewById(id("tv_hav_chek_today")) != null
                && ((TextView) home.findViewById(id("tv_hav_chek_today"))).getText().toString().contains("600,000")
                && ((TextView) home.findViewById(id("tv_show_prepae_chek_ghest1"))).getText().toString().contains("2,200,000"));
        // The words are searched only under the parent of the sales figure, so only this report is
        // checked.
        View report = (View) home.findViewById(id("tv_hav_chek_today")).getParent();
        for (String word : new String[] {"Total sales", "Total purchases", "Sales invoices", "Cheques and instalments due"})
            assertTrue("the day report says " + word, shows(report, word));
        home.findViewById(id("tv_hav_chek_today")).performClick();
        RecyclerView sales = started(home, com.lorvanex.factor.C556fwresultFact.class).binding.sandMaliDao;
        // One row, for the customer of the invoice stored above.
        await("the sales row opens the day's sale", () -> sales.getAdapter() != null && sales.getAdapter().getItemCount() == 1 && shows(sales, "Reza"));
        // Another day's cheques and instalments are that day's: none.
        otherDay.performClick();
        // Lets the report load the newly tapped day before its figure is polled.
        idle();
        await("the other day's figure", () -> ((TextView) home.findViewById(id("tv_show_prepae_chek_ghest1"))).getText().toString().startsWith("0"));
    }
}
