/*
 * Robolectric tests that drive the persons list from Home as a user would, then check the outcome
 * in the app's database. Each test seeds rows through the DAO, opens the list, and taps or types
 * on its views. It waits on the UI with await, then queries the store again through run to check
 * what was saved or deleted. The private helpers share no state. They only wrap the steps that the
 * tests repeat: seeding, opening the list, opening a person's menu and reading the shown order.
 */
package com.lorvanex.personal;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.dialogNaming;
import static com.lorvanex.AppRun.find;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.shows;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.AppRun;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.product.AcInputXl;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.DispatchHost;
import unnamed.FactorRecord;
import unnamed.NaghdRow;
import unnamed.PersonalRecord;

/** The persons' jobs as a user runs them from Home's persons list: add, edit, search, sort, delete with their transactions, and import from and export to Excel. */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {

    /**
     * Writes into the inner edit text of the CusEditTextInput with that id, which is where the
     * forms read their fields.
     */
    private static void type(Activity screen, int id, String text) {
        ((CusEditTextInput) screen.findViewById(id)).getEditText1().setText(text);
    }

    /**
     * Returns every stored person with exactly this name, so the tests can assert on the row count
     * as well as the fields.
     */
    private static List<PersonalRecord> stored(String name) throws Exception {
        return run(c -> db().daoPersonal().findPersonalByName(name, c));
    }

    /** A person stored through the app's DAO, as an earlier add would have left it. */
    private static void seed(String name, String mobile) throws Exception {
        PersonalRecord person = new PersonalRecord(name);
        person.setMobile(mobile);
        run(c -> db().daoPersonal().insertPersonal(person, c));
    }

    /** Home, then the persons list. */
    private static D36SR personsList() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.img_pers).performClick();
        return started(home, D36SR.class);
    }

    /** Taps the person's name in the list: their options menu, once it names them. */
    private static View openMenu(D36SR list, RecyclerView recycler, String name) throws Exception {
        return dialogNaming(list, find(recycler, name), "menu_person", "tv_name_menu_pers_dlg", name);
    }

    /** The persons' names in the order the list shows them. */
    private static List<String> shownOrder(RecyclerView recycler, String... names) {
        shows(recycler, names[0]);
        List<String> order = new ArrayList<>();
        // Child views are walked in layout order, and each name found in a child is added, so the
        // result follows the screen rather than the argument order. Names on rows not laid out are
        // left out, which is why callers compare the size against 3 before trusting the order.
        for (int i = 0; i < recycler.getChildCount(); i++) for (String name : names) if (find(recycler.getChildAt(i), name) != null) order.add(name);
        return order;
    }

    @Test
    public void sortTheListByName() throws Exception {
        seed("Zahra Sort", "09121000001");
        seed("Ali Sort", "09121000002");
        seed("Maryam Sort", "09121000003");
        D36SR list = personsList();
        RecyclerView recycler = list.findViewById(R.id.recycler_person);
        // All three must be on screen first; otherwise an order taken later could be short and
        // falsely match or fail.
        await("the list shows the persons", () -> shownOrder(recycler, "Zahra Sort", "Ali Sort", "Maryam Sort").size() == 3);
        Spinner sort = list.findViewById(R.id.spnr_sort_pers);
        // The sort spinner offers exactly two choices, and index 1 is taken as the by-name sort.
        assertEquals(2, sort.getCount());
        // A touch-down is dispatched before setSelection, so the spinner sees a user touch before
        // its selection changes.
        sort.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        sort.setSelection(1);
        idle();
        List<String> byName = Arrays.asList("Ali Sort", "Maryam Sort", "Zahra Sort");
        await("the list is sorted by name", () -> {
            List<String> order = shownOrder(recycler, "Zahra Sort", "Ali Sort", "Maryam Sort");
            // The direction indicator decides how to read the list. For example, shown Zahra,
            // Maryam, Ali with the indicator visible is reversed to Ali, Maryam, Zahra, which
            // matches byName, so either sort direction passes.
            if (list.findViewById(R.id.img_des_rsult_pers).getVisibility() == View.VISIBLE) Collections.reverse(order);
            return order.equals(byName);
        });
    }

    @Test
    public void deleteAPersonWithTheirTransactions() throws Exception {
        seed("Omid Delete", "09123000001");
        seed("Sara Keep", "09123000002");
        long gone = stored("Omid Delete").get(0).id, kept = stored("Sara Keep").get(0).id;
        long now = System.currentTimeMillis();
        // A sale invoice of 500 owned by the person to be deleted, so the delete screen has a
        // transaction to list besides the cash row.
        FactorRecord sale = new FactorRecord(0, 0, now, now, 1, 0, 0, null, gone, 0, "lamps", 500, 500, 0,
                "", false, 0, 601, 0, 0, false, false, false, 0, 0, "s601");
        run(c -> db().daoFactor().insertFactor(sale, c));
        // Each person gets one cash row, 300 for Omid and 200 for Sara. Only Omid's must be listed
        // and removed.
        long cashGone = cash(gone, 300, now), cashKept = cash(kept, 200, now);

        D36SR list = personsList();
        RecyclerView recycler = list.findViewById(R.id.recycler_person);
        await("the list shows the person", () -> shows(recycler, "Omid Delete"));
        openMenu(list, recycler, "Omid Delete").findViewById(R.id.tv_del_menu_pers_dlg).performClick();
        CsdeRmPers delete = started(list, CsdeRmPers.class);
        RecyclerView rows = delete.findViewById(R.id.recy_to_del_pers_trac);
        // The count of 2 is Omid's invoice plus his cash row; Sara's cash row must not appear
        // here.
        await("the invoice and the cash row are listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2);
        // Cash rows have no invoice number, so a row printing the text null would show that a
        // missing number was rendered.
        assertFalse("a cash row has no number, and none is printed", shows(rows, "null"));
        delete.findViewById(R.id.btn_del_all_taraconeshat).performClick();
        await("the screen closes once deleted", delete::isFinishing);

        // After deletion the person, their invoices and their cash row are all gone, while Sara
        // and her cash row stay.
        assertNull(run(c -> db().daoPersonal().getById(gone, c)));
        assertTrue(AppRun.<List<?>>run(c -> db().daoFactor().getFactorsByPersonal(gone, c)).isEmpty());
        assertNull(run(c -> db().daoNaghd().loadNaghd(cashGone, c)));
        assertNotNull("the other person keeps theirs", run(c -> db().daoNaghd().loadNaghd(cashKept, c)));
        assertNotNull(run(c -> db().daoPersonal().getById(kept, c)));
    }

    private static long cash(long person, double amount, long when) throws Exception {
        NaghdRow row = new NaghdRow();
        row.idPersonal = person;
        row.amount = amount;
        row.isDaryaft = true;
        row.strDes = "cash";
        row.dateDaryaft = when;
        row.dateSabt = when;
        // Returns the id assigned on insert, so the test can load this exact row later. The row is
        // marked isDaryaft, as a receipt.
        return AppRun.<Long>run(c -> db().daoNaghd().insertNaghd(row, c));
    }

    @Test
    public void importPersonsFromAnXls() throws Exception {
        D36SR list = personsList();
        list.findViewById(R.id.img_mu_peson).performClick();
        // Opening the options image alone does not choose an item, so the import item is
        // dispatched straight to a DispatchHost on the list.
        new DispatchHost(list, (byte) 0).onMenuItemClick(new RoboMenuItem(R.id.mu_import_xls_pers));
        AcInputXl xl = started(list, AcInputXl.class);
        // A header of nine columns and two data rows filled only up to Mobile. Kaveh also has a
        // phone, but only the mobile is checked, so the fifth column must land in the mobile
        // field.
        AppRun.importXls(xl, new String[] {"Name", "First name", "Last name", "Phone", "Mobile", "Address", "National id", "Pictures", "Note"},
                new String[] {"Parisa Import", "", "", "", "09124440001"},
                new String[] {"Kaveh Import", "", "", "02155550000", "09124440002"});

        assertEquals("09124440001", stored("Parisa Import").get(0).getMobile());
        assertEquals("09124440002", stored("Kaveh Import").get(0).getMobile());
    }

    @Test
    public void exportPersonsToAnXls() throws Exception {
        seed("Bahram Export", "09125550011");
        seed("Shirin Export", "09125550012");
        D36SR list = personsList();
        list.findViewById(R.id.img_mu_peson).performClick();
        new DispatchHost(list, (byte) 0).onMenuItemClick(new RoboMenuItem(R.id.mu_export_xls_person));
        idle();
        ((DialogFragment) list.getSupportFragmentManager().findFragmentByTag("fragment_open_path")).getView().findViewById(R.id.btn_seletct_folder).performClick();
        File xls = new File(AppRun.pickFolder(list), "ListOfPerson.xls");
        String saved = list.getString(R.string.bb_excel_saved);
        // The saved toast marks the end of the export, so the file is read only after it is
        // complete.
        await("the export ends saved", () -> saved.equals(ShadowToast.getTextOfLatestToast()));

        Map<String, String> mobiles = new HashMap<>();
        try (Workbook book = WorkbookFactory.create(xls)) {
            // Each row's first cell is taken as the name and its second as the mobile, both read
            // as text. Any other row, such as a header, just adds an unused key.
            for (Row row : book.getSheetAt(0)) mobiles.put(row.getCell(0).getStringCellValue(), row.getCell(1).getStringCellValue());
        }
        assertEquals("09125550011", mobiles.get("Bahram Export"));
        assertEquals("09125550012", mobiles.get("Shirin Export"));
    }

    @Test
    public void addPersonFromTheList() throws Exception {
        D36SR list = personsList();
        list.findViewById(R.id.btn_add_pers2).performClick();
        CEFd9 form = started(list, CEFd9.class);
        type(form, R.id.edt_name_newpers, "Darius Test");
        type(form, R.id.edt_mob_newpers, "09121234567");
        form.findViewById(R.id.tv_save_newpers_a).performClick();
        await("the form closes after saving", form::isFinishing);

        List<PersonalRecord> rows = stored("Darius Test");
        // Exactly one row proves the save did not insert twice.
        assertEquals(1, rows.size());
        assertEquals("09121234567", rows.get(0).getMobile());
        // onResume is called by hand, as returning from the form would, before the list is checked
        // for the new person.
        list.onResume();
        RecyclerView recycler = list.findViewById(R.id.recycler_person);
        await("the list shows the new person", () -> shows(recycler, "Darius Test"));
    }

    @Test
    public void editPersonFromTheList() throws Exception {
        seed("Roya Before", "09120000001");
        D36SR list = personsList();
        RecyclerView recycler = list.findViewById(R.id.recycler_person);
        await("the list shows the person", () -> shows(recycler, "Roya Before"));
        View menu = openMenu(list, recycler, "Roya Before");
        menu.findViewById(R.id.tv_edit_menu_pers_dlg).performClick();
        CEFd9 form = started(list, CEFd9.class);
        // The test waits until the form shows the stored name, since typing before it loads could
        // be overwritten when it arrives.
        await("the form shows the stored person", () -> "Roya Before".equals(((CusEditTextInput) form.findViewById(R.id.edt_name_newpers)).getEditText1().getText().toString()));
        type(form, R.id.edt_name_newpers, "Roya After");
        type(form, R.id.edt_mob_newpers, "09120000002");
        form.findViewById(R.id.tv_save_newpers_a).performClick();
        await("the form closes after saving", form::isFinishing);

        // No row keeps the old name and one row has the new one, so the edit updated the person in
        // place rather than adding a second one.
        assertEquals(0, stored("Roya Before").size());
        List<PersonalRecord> rows = stored("Roya After");
        assertEquals(1, rows.size());
        assertEquals("09120000002", rows.get(0).getMobile());
        list.onResume();
        await("the list shows the changed name", () -> shows(recycler, "Roya After"));
    }

    @Test
    public void searchTheList() throws Exception {
        seed("Kamran Search", "09121111111");
        seed("Leila Other", "09122222222");
        D36SR list = personsList();
        RecyclerView recycler = list.findViewById(R.id.recycler_person);
        await("the list shows both persons", () -> shows(recycler, "Leila Other") && shows(recycler, "Kamran Search"));
        type(list, R.id.edt_sr_pers2, "Kamran");
        // The search is checked by absence: Leila must disappear while Kamran, asserted next,
        // stays shown.
        await("the search leaves out the other person", () -> !shows(recycler, "Leila Other"));
        assertFalse(!shows(recycler, "Kamran Search"));
    }
}
