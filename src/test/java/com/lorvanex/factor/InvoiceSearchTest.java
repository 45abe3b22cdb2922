/*
 * Runs the invoice search through the live app under Robolectric. Each test stores persons and
 * invoices through the DAOs, then opens the search form C515d08srchFact from Home's menu with
 * fromMenu, fills in its fields and presses its button. results() catches the C556fwresultFact
 * screen that this press starts and waits for its list, so each check counts and reads the rows
 * that came back. The first test runs two searches on one form, so anything set for the first
 * search stays in place unless it is cleared.
 */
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
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.db.MyDB;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FactorRecord;
import unnamed.PersonalRecord;

/** The invoice search from the program's start: Home's search menu, the search form, its result list. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceSearchTest {

    /** A sale invoice of [personId] for [total], stored through the invoice DAO. */
    private static void saleInvoice(MyDB db, long personId, long serial, double total) throws Exception {
        long now = System.currentTimeMillis();
        // The fifth argument, 1, is the value the ledger tests pass for a sale, with 0 for a
        // purchase. total fills both amount arguments, and serial is the number the result rows
        // are checked for.
        FactorRecord invoice = new FactorRecord(0, 0, now, now, 1, 0, 0, null, personId, 0, "", total, total, 0,
                "", false, 0, serial, 0, 0, false, false, false, 0, 0, "r" + serial);
        run(c -> db.daoFactor().insertFactor(invoice, c));
    }

    /** The form's search button, then the result screen it starts: its list, once filled. */
    private static RecyclerView results(C515d08srchFact form) throws Exception {
        // idle() runs between the click and started(), so the work the click queued gets its turn
        // before the started screen is looked up.
        form.binding.btnSave.performClick();
        idle();
        RecyclerView list = started(form, C556fwresultFact.class).binding.sandMaliDao;
        // Waiting for a non-null adapter keeps the item count from being read before the list is
        // filled.
        await("results listed", () -> list.getAdapter() != null);
        return list;
    }

    @Test
    public void searchByPersonOrAmountListsTheMatchingInvoiceOnly() throws Exception {
        MyDB db = db();
        long ali = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Ali Rahimi"), c));
        long sara = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Sara Karimi"), c));
        // Each person gets one sale: serial 101 for 1,000 and serial 102 for 5,000, so a name
        // search and an amount search each single out a different one.
        saleInvoice(db, ali, 101, 1000);
        saleInvoice(db, sara, 102, 5000);

        // Taps the menu image and then the card, both named by resource name, and returns the form
        // activity they open.
        C515d08srchFact form = fromMenu("img_srch", "crd_srch_fact", C515d08srchFact.class);

        // Only the first name is typed; the check below expects it to match the row that shows the
        // full name.
        form.binding.edtSearch.getEditText1().setText("Ali");
        RecyclerView byName = results(form);
        assertEquals("one invoice found", 1, byName.getAdapter().getItemCount());
        assertTrue("the row shows Ali's invoice", shows(byName, "Ali Rahimi") && shows(byName, "101"));

        // Back on the form: no text, an amount range that holds Sara's invoice only.
        form.binding.edtSearch.getEditText1().setText("");
        // The switch turns the amount range on. From 4,000 to 6,000 takes in the 5,000 invoice and
        // leaves out the 1,000 one.
        form.binding.swshInamount.setChecked(true);
        form.binding.edtFromAmount.getEditText1().setText("4000");
        form.binding.edtToAmount.getEditText1().setText("6000");
        RecyclerView byAmount = results(form);
        assertEquals("one invoice in the range", 1, byAmount.getAdapter().getItemCount());
        assertTrue("the row shows Sara's invoice", shows(byAmount, "Sara Karimi") && shows(byAmount, "102"));
    }

    /** Sale and purchase both ticked, a search for "Ali" lists Ali's sale only, not Sara's purchase beside it. */
    @Test
    public void searchInSalesAndPurchasesKeepsTheNameFilter() throws Exception {
        MyDB db = db();
        long ali = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Ali Rahimi"), c));
        long sara = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Sara Karimi"), c));
        saleInvoice(db, ali, 101, 1000);
        long now = System.currentTimeMillis();
        // A purchase (fifth argument 0) of 5,000 by the second person. If the search ignored the
        // name, it would list two rows instead of one.
        FactorRecord purchase = new FactorRecord(0, 0, now, now, 0, 0, 0, null, sara, 0, "", 5000, 5000, 0,
                "", false, 0, 102, 0, 0, false, false, false, 0, 0, "r102");
        run(c -> db.daoFactor().insertFactor(purchase, c));

        C515d08srchFact form = fromMenu("img_srch", "crd_srch_fact", C515d08srchFact.class);
        form.binding.rbChoiceOther.performClick();
        // performClick on a CheckBox flips its checked state, so these two clicks leave sale and
        // purchase ticked only if both start unticked.
        form.binding.cbSale.performClick();
        form.binding.cbBuy.performClick();
        form.binding.edtSearch.getEditText1().setText("Ali");
        RecyclerView found = results(form);
        // One row rather than two shows that the name filter still applies when both invoice types
        // are searched.
        assertEquals("only Ali's invoice found", 1, found.getAdapter().getItemCount());
        assertTrue("the row shows Ali's invoice", shows(found, "Ali Rahimi") && !shows(found, "Sara Karimi"));
    }
}
