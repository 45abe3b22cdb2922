/*
 * Robolectric tests that drive the products screens through their views, starting from Home as a
 * user would, and check the results both on screen and in the app's database through its DAOs.
 * Private helpers do the shared steps, and each test chains them: they seed products straight into
 * the DAOs, open the products list from Home, find a row by its text, open a product's menu or a
 * group picker, and fill or save the product and group forms. Most product checks read back with
 * stored, which looks a product up by its name. Work that ends later is checked through await,
 * which is given a description and a condition. idle is called after clicks before the next view
 * is looked up.
 */
package com.lorvanex.product;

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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.AppRun;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusNumberEdit;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.uncat.CusEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import java.io.FileOutputStream;
import java.util.List;

import unnamed.BarcodeScanDialogFragment;
import unnamed.DateRepository;
import unnamed.FactorRecord;
import unnamed.GroupKala;
import unnamed.PermissionResultCallback;
import unnamed.PersonalRecord;
import unnamed.ProductDetail;
import unnamed.RizFact;
import unnamed.UnitRecord;

/** The products' jobs as a user runs them from Home's products list: add, edit, search, hide, group, manage groups (add, rename, delete), change a group's prices, find by barcode, import from Excel, the PDF list, and the product report with its PDF. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    /** Fills the product form's name, price and unit as a user types them. */
    private static void fill(ProductFormActivity form, String name, String price, String unit) {
        ((CusEditTextInput) form.findViewById(R.id.edt_name_newkala)).getEditText1().setText(name);
        ((CusPoolEditText) form.findViewById(R.id.amount_forosh_newkala)).getEditText1().setText(price);
        // A null unit leaves the unit field as the form already shows it. The edit tests rely on
        // this to keep a stored unit.
        if (unit != null) ((CusAutoTextInput) form.findViewById(R.id.auto_vahed_kala_new)).getMyEditText().setText(unit);
        // Lets pending UI work run after the typing, so the form's listeners see the new text
        // before the caller clicks save.
        idle();
    }

    /**
     * Looks the product up by name through AppRun.run and the product DAO. The callers treat a
     * null result as no product stored under that name.
     */
    private static ProductDetail stored(String name) {
        try {
            // A lookup by name finds a product only while it is stored under exactly that name, so
            // after a rename the old name is expected to give null.
            return run(c -> db().daoProduct().findByName(name, c));
        } catch (Exception e) {
            // Any failure in the lookup is turned into an AssertionError. This fails the test at
            // that point and lets callers, including await conditions, skip handling checked
            // exceptions.
            throw new AssertionError(e);
        }
    }

    /** A product stored through the app's DAO, as an earlier add would have left it. */
    private static void seed(String name, double price) throws Exception {
        // Only the name and the two prices are set, and both prices get the same value. The
        // product therefore has no unit, no barcode and group id 0, unless a test updates it
        // afterwards.
        ProductDetail product = new ProductDetail();
        product.nameProduct = name;
        product.unitPriceAmountProduct = price;
        // The total price is seeded equal to the unit price, so a price change can be checked on
        // both fields, as the group price test does.
        product.unitPriceTotalProduct = price;
        run(c -> db().daoProduct().insertProduct(product, c));
    }

    /** Home, then the products list. */
    private static ProductListActivity productsList() throws Exception {
        Activity home = launch();
        // The products list is reached the way a user reaches it, by clicking Home's products
        // image. started then returns the activity of the given class that Home launched.
        home.findViewById(R.id.img_kala_home).performClick();
        return started(home, ProductListActivity.class);
    }

    /** The list's row (its whole card, which takes the click) that shows [text]. */
    private static View row(RecyclerView list, String text) {
        // find returns the view that shows the text, which may be a child deep inside the row's
        // card.
        View view = find(list, text);
        while (view != null && view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    /** Opens the listed product's form from its menu's edit, once the form shows the stored name. */
    private static ProductFormActivity openForEdit(ProductListActivity list, RecyclerView recycler, String name) throws Exception {
        // Waits for the row first, because row needs the product to be shown before it can be
        // clicked.
        await("the list shows the product", () -> shows(recycler, name));
        // The edit entry sits in the dialog that opens when the row is tapped.
        menu(list, recycler, name).findViewById(R.id.tv_edit_menu_kala_dlg).performClick();
        ProductFormActivity form = started(list, ProductFormActivity.class);
        CusEditTextInput field = form.findViewById(R.id.edt_name_newkala);
        // The form fills its fields after it starts, so the test waits for the stored name before
        // typing. Otherwise the form could overwrite the caller's edits with the stored values.
        await("the form shows the stored product", () -> name.equals(field.getEditText1().getText().toString()));
        return form;
    }

    /** Taps the product's row: its menu, once it names the product. */
    private static View menu(ProductListActivity list, RecyclerView recycler, String name) throws Exception {
        // dialogNaming gets the row, the dialog's tag and the id name of the title field, and
        // returns the dialog's view once that title shows the product's name.
        return dialogNaming(list, row(recycler, name), "menu_product", "tv_name_menu_kala_dlg", name);
    }

    /** In the group picker shown under [tag]: the row of [group], added first through the picker when [add]. */
    private static void pickGroup(FragmentActivity screen, String tag, String group, boolean add) throws Exception {
        // Lets the click that opened the picker finish, so the fragment manager can find the
        // picker by its tag.
        idle();
        DialogFragment picker = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        View view = picker.getView();
        // With add set, the picker's own add button, name field and save button create the group.
        // The picker then has to list it before it can be picked.
        if (add) {
            view.findViewById(R.id.btn_ezafe_groh_jadai).performClick();
            ((CusEditTextInput) view.findViewById(R.id.edt_new_grop)).getEditText1().setText(group);
            view.findViewById(R.id.btn_sabt_grop).performClick();
        }
        RecyclerView rows = view.findViewById(R.id.recl_sele_grop);
        // The new group, or one already stored, may show up only after the list reloads, so the
        // test waits for it before clicking its row.
        await("the picker lists " + group, () -> shows(rows, group));
        find(rows, group).performClick();
        // The pick is expected to close the picker. The assertion below fails if the picker is
        // still added after pending work has run.
        idle();
        assertFalse("the picker closes after the pick", picker.isAdded());
    }

    /** [first] and [second] stored, then the products list once it shows both. */
    private static ProductListActivity listing(String first, String second) throws Exception {
        // The two prices differ, 10000 against 20000, so a test can tell the products apart by
        // price as well as by name.
        seed(first, 10000);
        seed(second, 20000);
        ProductListActivity list = productsList();
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        // Each listing test starts only when both seeded rows are shown, so its later checks on
        // what is left out of the list are meaningful.
        await("the list shows both products", () -> shows(recycler, first) && shows(recycler, second));
        return list;
    }

    /** The list's menu (img_menu_list_kala), then its item [item]. */
    private static void listMenu(ProductListActivity list, int item) {
        // The menu button is clicked first, and then the activity's onMenuItemClick is called
        // directly with a RoboMenuItem of the item's id, in place of a tap on the shown menu.
        list.findViewById(R.id.img_menu_list_kala).performClick();
        list.onMenuItemClick(new RoboMenuItem(item));
        idle();
    }

    @Test
    public void groupSelectedProducts() throws Exception {
        // Three products are seeded so that the unselected one, Sugar 1kg, shows that the change
        // reaches only the selected rows.
        seed("Black Tea", 100);
        seed("Green Coffee", 200);
        seed("Sugar 1kg", 300);
        ProductListActivity list = productsList();
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        await("the list shows the products", () -> shows(recycler, "Black Tea") && shows(recycler, "Green Coffee"));
        // The long click starts the selection with Black Tea, and the plain click adds Green
        // Coffee to it.
        row(recycler, "Black Tea").performLongClick();
        row(recycler, "Green Coffee").performClick();
        list.findViewById(R.id.btn_selected_product_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's own click listener is called with the group item, as a tap on that item
        // would call it.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_taeen_grop_kala));
        // The picker creates Drinks itself, so the test also covers adding a group from within the
        // picker.
        pickGroup(list, "_sele_chang_grup_fact", "Drinks", true);

        // The group's id is read back by name, so the products can be compared to it.
        long drinks = AppRun.<Long>run(c -> db().daoGroupKala().findOrInsertGroup("Drinks", c));
        await("both products are in the group", () -> stored("Black Tea").productGroupId == drinks && stored("Green Coffee").productGroupId == drinks);
        // The unselected product keeps group id 0, the id a seeded product has before any group is
        // set.
        assertEquals(0, stored("Sugar 1kg").productGroupId);
    }

    /** On the group dialog shown under [tag], once its name field shows [shown]: [name] typed and saved; the dialog closes. */
    private static void saveGroup(ManageGroupActivity groups, String tag, String shown, String name) throws Exception {
        // Lets the click that opened the dialog run, so the dialog can be found by its tag.
        idle();
        DialogFragment dialog = (DialogFragment) groups.getSupportFragmentManager().findFragmentByTag(tag);
        CusEditText field = dialog.getView().findViewById(R.id.edt_new_grop_menu_frg);
        // The add dialog shows an empty name, while the rename dialog shows the current name.
        // Waiting for it keeps the test from typing before the dialog fills its field.
        await("the dialog shows " + shown, () -> shown.equals(field.getText().toString()));
        field.setText(name);
        dialog.getView().findViewById(R.id.btn_sabt_grop_mnu_frg).performClick();
        // Closing counts as the sign that the save was taken. The caller then checks the list or
        // the DAO.
        await("the group dialog closes", () -> !dialog.isAdded());
    }

    @Test
    public void manageGroupsAddsRenamesAndDeletesGroups() throws Exception {
        // Two groups are stored through the DAO with their ids kept, so the rename and the delete
        // can be checked by id later.
        long dairy = AppRun.<Long>run(c -> db().daoGroupKala().findOrInsertGroup("Dairy", c));
        long bakery = AppRun.<Long>run(c -> db().daoGroupKala().findOrInsertGroup("Bakery", c));
        seed("Baguette", 100);
        seed("Croissant", 200);
        seed("Brie", 300);
        for (String name : new String[] {"Baguette", "Croissant", "Brie"}) {
            ProductDetail product = stored(name);
            // Brie goes into Dairy and the two breads into Bakery. Deleting Bakery then has two
            // products to move, while Brie shows that Dairy's products are left alone.
            product.productGroupId = name.equals("Brie") ? dairy : bakery;
            run(c -> db().daoProduct().updateProduct(product, c));
        }
        ProductListActivity list = productsList();
        listMenu(list, R.id.mu_edit_group_kala);
        ManageGroupActivity groups = started(list, ManageGroupActivity.class);
        RecyclerView rows = groups.findViewById(R.id.recyler_mage_group_kala);
        await("the groups are listed", () -> shows(rows, "Dairy") && shows(rows, "Bakery"));

        groups.findViewById(R.id.flt_btn_add_manage_grop).performClick();
        // The add dialog's tag is fragment_add_group. Its field starts empty, which is why the
        // expected text shown is the empty string.
        saveGroup(groups, "fragment_add_group", "", "Frozen");
        await("the new group is listed", () -> shows(rows, "Frozen"));

        View menu = dialogNaming(groups, row(rows, "Dairy"), "MenuGroupManageDialog", "tv_name_menu_grop_mang_dlg", "Dairy");
        menu.findViewById(R.id.tv_edit_menu_grop_mang_dlg).performClick();
        // The rename opens under the tag nav_3 with the group's current name in the field.
        saveGroup(groups, "nav_3", "Dairy", "Dairy Products");
        // The id kept from the insert still finds the group under its new name, so the save
        // changed the group rather than adding one.
        assertEquals("renamed, not added", "Dairy Products", ((GroupKala) run(c -> db().daoGroupKala().findGroupById(dairy, c))).name);
        // The menu's img_down_menu_grop_mang_dlg view is clicked after the rename and before
        // Bakery's menu is opened.
        menu.findViewById(R.id.img_down_menu_grop_mang_dlg).performClick();

        dialogNaming(groups, row(rows, "Bakery"), "MenuGroupManageDialog", "tv_name_menu_grop_mang_dlg", "Bakery")
                .findViewById(R.id.tv_del_menu_grop_mang_dlg).performClick();
        await("the deleted group leaves the list", () -> !shows(rows, "Bakery"));
        // The deleted group is gone from the database too, not just from the list.
        assertNull(run(c -> db().daoGroupKala().findGroupById(bakery, c)));
        assertTrue(shows(rows, "Frozen"));
        // Both products' group ids are checked at once by their sum. It is 0 when each is 0, the
        // same id a product has without a group.
        assertEquals("its products moved to no group", 0, stored("Baguette").productGroupId + stored("Croissant").productGroupId);

        // A new products list is opened so its group strip is built from the groups left after the
        // delete.
        ProductListActivity again = productsList();
        RecyclerView recycler = again.findViewById(R.id.recycle_show_kala_list);
        await("the groups' strip shows no group", () -> shows(again.findViewById(R.id.radiogrop_kala_list), again.getString(R.string.na_moshakas)));
        find(again.findViewById(R.id.radiogrop_kala_list), again.getString(R.string.na_moshakas)).performClick();
        // Picking the na_moshakas entry filters the list. The breads from the deleted group are
        // listed there, and Brie, still in Dairy, is left out.
        await("no group lists the deleted group's products", () -> shows(recycler, "Baguette") && shows(recycler, "Croissant") && !shows(recycler, "Brie"));
    }

    @Test
    public void raiseTheGroupsPricesByTenPercent() throws Exception {
        // Apples and Pears go into Fruit, and Bread keeps group 0, so the change can be shown to
        // reach only the picked group.
        long fruit = AppRun.<Long>run(c -> db().daoGroupKala().findOrInsertGroup("Fruit", c));
        seed("Apples", 1000);
        seed("Pears", 2000);
        seed("Bread", 500);
        for (String name : new String[] {"Apples", "Pears"}) {
            ProductDetail product = stored(name);
            product.productGroupId = fruit;
            run(c -> db().daoProduct().updateProduct(product, c));
        }
        ProductListActivity list = productsList();
        await("the list shows the products", () -> shows(list.findViewById(R.id.recycle_show_kala_list), "Apples"));
        // The group price change is opened from the list's menu.
        listMenu(list, R.id.sh_taghir_ghetmat_grohi);
        AcSettingPrc change = started(list, AcSettingPrc.class);
        ((RadioButton) change.findViewById(R.id.rb_afzayesh)).setChecked(true);
        ((RadioButton) change.findViewById(R.id.rb_darsad_chang)).setChecked(true);
        ((RadioButton) change.findViewById(R.id.rb_sele_grop_kala)).setChecked(true);
        ((CusNumberEdit) change.findViewById(R.id.edt_darsad_chang)).getEditText1().setText("10");
        // This opens the group picker under the tag fragment_fact. Fruit already exists, so
        // pickGroup is called without adding it.
        change.findViewById(R.id.tv_group_name_new21).performClick();
        pickGroup(change, "fragment_fact", "Fruit", false);
        // The change set above is applied: an increase, by percent, 10, to the picked group.
        change.findViewById(R.id.btn_do_it).performClick();

        // A 10 percent rise gives 1000 × 1.1 = 1100 for Apples and 2000 × 1.1 = 2200 for Pears.
        await("the group's prices rise by 10%", () -> stored("Apples").unitPriceAmountProduct == 1100 && stored("Pears").unitPriceAmountProduct == 2200);
        // The total price follows the unit price, 1100, as both were seeded equal.
        assertEquals(1100, stored("Apples").unitPriceTotalProduct, 0.001);
        assertEquals("the group is kept", fruit, stored("Pears").productGroupId);
        assertEquals("other groups keep their price", 500, stored("Bread").unitPriceAmountProduct, 0.001);
        // Bread's group is unchanged at 0, so its unchanged price of 500 comes from the group
        // filter and not from a change of group.
        assertEquals(0, stored("Bread").productGroupId);
    }

    @Test
    public void findAProductByItsBarcode() throws Exception {
        seed("Milk 1l", 30000);
        seed("Butter", 90000);
        ProductDetail milk = stored("Milk 1l");
        // Only Milk 1l gets a barcode, so a scan of that code should leave Butter out of the list.
        milk.barcodeProduct = "6260100200300";
        run(c -> db().daoProduct().updateProduct(milk, c));
        ProductListActivity list = productsList();
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        await("the list shows both products", () -> shows(recycler, "Milk 1l") && shows(recycler, "Butter"));
        list.findViewById(R.id.img_barcode_show_kala).performClick();
        idle();
        // The scanner fragment opened by the barcode icon is found by its tag fragment_barDlg.
        BarcodeScanDialogFragment scanner = (BarcodeScanDialogFragment) list.getSupportFragmentManager().findFragmentByTag("fragment_barDlg");
        // The scan result is given straight to a PermissionResultCallback built on the scanner: a
        // zxing Result with the stored code, in the EAN_13 format, wrapped in a BarcodeResult.
        new PermissionResultCallback(scanner).barcodeResult(new BarcodeResult(new Result("6260100200300", null, null, BarcodeFormat.EAN_13), null));
        await("the list shows the product of that barcode alone", () -> shows(recycler, "Milk 1l") && !shows(recycler, "Butter"));
    }

    /** A text file refused at the pick; an .xlsx of two products imported with their units and groups; then an .xls. */
    @Test
    public void importProductsFromExcel() throws Exception {
        ProductListActivity list = productsList();
        listMenu(list, R.id.mu_import_xls_product);
        AcInputXl xl = started(list, AcInputXl.class);
        // The text file is written into the activity's cache directory, so the pick has a real
        // file to open.
        java.io.File text = new java.io.File(xl.getCacheDir(), "products.txt");
        java.nio.file.Files.write(text.toPath(), "Cola 330ml".getBytes());
        AppRun.pickExcel(xl, text);
        await("a text file refused at the pick with its message", () -> ShadowToast.showedToast(xl.getString(R.string.fiele_select_excel)));
        // The refused file leaves imageFolder null, so nothing is set up for an import.
        assertNull("no file to import", xl.imageFolder);
        String[] header = {"Name", "Unit", "Group", "Price", "Code", "Barcode", "Description", "Pictures"};
        // AppRun.importExcel takes the file name, the header and one string array for each row.
        // Both products name a unit and a group by text.
        AppRun.importExcel(xl, "import.xlsx", header,
                new String[] {"Cola 330ml", "Can", "Drinks", "12000", "C1", "6260000000011", "cold"},
                new String[] {"Chips 50g", "Pack", "Snacks", "18000", "C2", "6260000000028", ""});
        listMenu(list, R.id.mu_import_xls_product);
        // The .xls import runs in a new AcInputXl started from the menu again. Dates 500g names
        // the group Snacks, which the .xlsx import has already used.
        AppRun.importXls(started(list, AcInputXl.class), header, new String[] {"Dates 500g", "Box", "Snacks", "65000", "C3", "", ""});

        assertEquals(12000, stored("Cola 330ml").unitPriceAmountProduct, 0.001);
        assertEquals("6260000000028", stored("Chips 50g").barcodeProduct);
        // Each row lists a product with its unit and group names. The loop checks that the import
        // linked the product to the unit and group stored under those names.
        for (String[] product : new String[][] {{"Cola 330ml", "Can", "Drinks"}, {"Chips 50g", "Pack", "Snacks"}, {"Dates 500g", "Box", "Snacks"}}) {
            UnitRecord unit = (UnitRecord) run(c -> db().daoVahedKala().findUnitByName(product[1], c));
            assertEquals(product[0] + "'s unit", unit.id.longValue(), stored(product[0]).idsProductUnit);
            // findOrInsertGroup is used here to get the group's id by name, to compare with the
            // product's group id.
            long group = AppRun.<Long>run(c -> db().daoGroupKala().findOrInsertGroup(product[2], c));
            assertEquals(product[0] + "'s group", group, stored(product[0]).productGroupId);
        }
    }

    @Test
    public void productsPdfListFromTheMenu() throws Exception {
        seed("Olive Oil", 350000);
        seed("Vinegar", 60000);
        ProductListActivity list = productsList();
        await("the list shows the products", () -> shows(list.findViewById(R.id.recycle_show_kala_list), "Vinegar"));
        listMenu(list, R.id.sh_pdf_list_kala);
        KalaPdfActivity pdf = started(list, KalaPdfActivity.class);
        // The PDF counts as written once pdfFile is set and holds some bytes. Nothing else in the
        // file is checked.
        await("the products' PDF is written", () -> pdf.pdfFile != null && pdf.pdfFile.length() > 0);
    }

    /**
     * An invoice of [type] (1 sale, 0 purchase) dated day 10 of [month] of this year, with one line of [qty] x [price] of [product]
     * less a line discount of [off] a unit, through the program's DAOs.
     */
    private static void invoiceLine(long product, long person, int type, int month, int qty, double price, double off, int number) throws Exception {
        DateRepository dates = new DateRepository();
        // The invoice is dated day 10 of the given month of the current year, so the report's
        // default year includes it.
        long day = dates.dateToMillis(dates.getYear(System.currentTimeMillis()), month, 10);
        // The line total is the unit price after discount times the quantity: for the second sale,
        // (120,000 − 20,000) × 1 = 100,000.
        double total = (price - off) * qty;
        FactorRecord invoice = new FactorRecord(0, 0, day, day, type, 0, 0, null, person, 0, "", total, total, 0,
                "", false, 0, number, 0, 0, false, false, false, 0, 0, "h" + number);
        // The invoice is inserted first because the line needs the invoice's new id.
        long id = AppRun.<Long>run(c -> db().daoFactor().insertFactor(invoice, c));
        // The line gets the invoice id and the product id. Its values include the total, the price
        // before discount times the quantity, the price before and after discount, the quantity,
        // and the discount times the quantity.
        run(c -> db().daoRizFact().insert(new RizFact(id, product, total, price * qty, price, price - off, qty, 0, 0, false, 0, off * qty, false, ""), c));
    }

    private static String text(View screen, int id) {
        // Reads the text of a TextView found by id under the given view.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Tea sold in months 7 (3 x 130,000) and 9 (1 x 120,000 less a line discount of 20,000) and bought in month 8 (10 x 100,000):
     * the report's cards show the year's figures, each with its word, with the lines' stored unit prices after discount and the currency on both, the chart each month's point at its month;
     * the year before shows no figures; the sales PDF opens.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void productReportAndItsPdfFromTheMenu() throws Exception {
        seed("Tea", 130000);
        // One person is stored and used on every invoice, because each invoice record is given a
        // person id.
        long tea = stored("Tea").id, person = AppRun.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord("Tea House"), c));
        // Three invoices are stored: sales of 3 × 130,000 in month 7 and 1 × 120,000 less 20,000
        // in month 9, and a purchase of 10 × 100,000 in month 8.
        invoiceLine(tea, person, 1, 7, 3, 130000, 0, 701);
        invoiceLine(tea, person, 1, 9, 1, 120000, 20000, 702);
        invoiceLine(tea, person, 0, 8, 10, 100000, 0, 703);
        ProductListActivity list = productsList();
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        await("the list shows the product", () -> shows(recycler, "Tea"));
        // The report is opened from the row's menu, through the same dialog used for editing.
        menu(list, recycler, "Tea").findViewById(R.id.tv_rep_menu_kala_dlg).performClick();
        KalaReportDetailActivity report = started(list, KalaReportDetailActivity.class);
        // The report gets the product's id through the id_product extra.
        assertEquals(tea, report.getIntent().getLongExtra("id_product", 0));
        Fragment chart = report.getSupportFragmentManager().findFragmentById(R.id.frm_rep_kala_detail);
        assertNotNull("the report shows the product's chart", chart);
        View screen = chart.getView();
        LineChart line = screen.findViewById(R.id.kala_lineChart);
        // Two sales invoices and one purchase invoice give the counts "2" and "1". The wait also
        // covers the chart's data and the shown PDF icon, so the checks below run only once the
        // fragment has loaded.
        await("the year's figures and chart shown", () -> "2".equals(text(screen, R.id.tv_count_ff_frg_kala_rep))
                && "1".equals(text(screen, R.id.tv_count_fkh_frg_kala_rep)) && line.getData() != null
                && screen.findViewById(R.id.img_pdf_rep_kala_ff).getVisibility() == View.VISIBLE);
        // Sales amount: 3 × 130,000 + 100,000 = 490,000.
        assertEquals("490,000 Toman", text(screen, R.id.tv_amount_ff_frg_kala_rep));
        assertEquals("130,000 Toman", text(screen, R.id.tv_max_ff_frg_kala_rep));
        // The minimum is the second sale's price after discount, 120,000 − 20,000 = 100,000, and
        // not its price before discount.
        assertEquals("the least of the lines' prices after their discount", "100,000 Toman", text(screen, R.id.tv_min_ff_frg_kala_rep));
        // Purchases: 10 × 100,000 = 1,000,000. The only line gives 100,000 for both the maximum
        // and the minimum.
        assertEquals("1,000,000 Toman", text(screen, R.id.tv_amount_fkh_frg_kala_rep));
        assertEquals("100,000 Toman", text(screen, R.id.tv_max_fkh_frg_kala_rep));
        assertEquals("100,000 Toman", text(screen, R.id.tv_min_fkh_frg_kala_rep));
        String[] words = {"Count", "Amount", "Average price", "Maximum price", "Minimum price"};
        int[][] figures = {{R.id.tv_count_ff_frg_kala_rep, R.id.tv_amount_ff_frg_kala_rep, R.id.tv_avg_ff_frg_kala_rep, R.id.tv_max_ff_frg_kala_rep, R.id.tv_min_ff_frg_kala_rep},
                {R.id.tv_count_fkh_frg_kala_rep, R.id.tv_amount_fkh_frg_kala_rep, R.id.tv_avg_fkh_frg_kala_rep, R.id.tv_max_fkh_frg_kala_rep, R.id.tv_min_fkh_frg_kala_rep}};
        // Each figure's label is found through the figure's parent view, so the word must sit
        // beside the figure on both cards.
        for (int[] card : figures) for (int i = 0; i < words.length; i++)
            assertTrue("a figure says " + words[i], shows((View) screen.findViewById(card[i]).getParent(), words[i]));
        // The chart's first data set holds sales and the second holds purchases.
        List<Entry> sales = line.getData().dataSets.get(0).entries, purchases = line.getData().dataSets.get(1).entries;
        assertEquals("a point for each month", 12, sales.size());
        // Months are one-based but entries are zero-based, so month 7 is entry 6. The asserted
        // points equal the totals divided by 10,000: 390,000 gives 39, 100,000 gives 10 and
        // 1,000,000 gives 100.
        assertEquals("month 7's sales", 39f, sales.get(6).y, 0.001f);
        assertEquals("month 8 without sales", 0f, sales.get(7).y, 0.001f);
        assertEquals("month 9's sales", 10f, sales.get(8).y, 0.001f);
        assertEquals("month 8's purchase", 100f, purchases.get(7).y, 0.001f);
        View root = report.getWindow().getDecorView();
        // The window is measured and laid out at a fixed 1080 × 2200 by hand. Without a layout
        // pass the views would have no size to draw at.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2200, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2200);
        Bitmap shot = Bitmap.createBitmap(1080, 2200, Bitmap.Config.ARGB_8888);
        // Drawing into the bitmap needs NATIVE graphics mode, which is set on the test. The PNG is
        // saved under target and is not compared with anything.
        root.draw(new Canvas(shot));
        try (FileOutputStream png = new FileOutputStream("target/product-report.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, png);
        }

        // kala_img_left_bar_chart2 moves the report to the year before.
        screen.findViewById(R.id.kala_img_left_bar_chart2).performClick();
        // No invoices fall in the year before, so the figures are empty and the sales set's
        // highest point is 0.
        await("the year before shows no figures", () -> text(screen, R.id.tv_count_ff_frg_kala_rep).isEmpty()
                && text(screen, R.id.tv_amount_fkh_frg_kala_rep).isEmpty() && line.getData() != null && line.getData().dataSets.get(0).yMax == 0f);
        assertTrue(text(screen, R.id.tv_max_ff_frg_kala_rep).isEmpty());
        // The PDF icon is still shown for the earlier year, and clicking it passes on the same
        // product id.
        screen.findViewById(R.id.img_pdf_rep_kala_ff).performClick();
        JewelerDfProduct pdf = started(report, JewelerDfProduct.class);
        assertEquals(tea, pdf.getIntent().getLongExtra("id_product", 0));
    }

    @Test
    public void addProductFromTheList() throws Exception {
        ProductListActivity list = productsList();
        // The floating add button opens an empty product form.
        list.findViewById(R.id.flot_add_kala).performClick();
        ProductFormActivity form = started(list, ProductFormActivity.class);
        fill(form, "Green Tea 500g", "125000", "Box");
        form.findViewById(R.id.btn_save_kala).performClick();
        // The form finishing counts as the save having been taken.
        await("the form closes after saving", form::isFinishing);

        ProductDetail product = stored("Green Tea 500g");
        assertNotNull("the product is stored", product);
        assertEquals(125000.0, product.unitPriceAmountProduct, 0.001);
        // Without a discount, the total price saved equals the unit price of 125,000.
        assertEquals("its final price", 125000.0, product.unitPriceTotalProduct, 0.001);
        UnitRecord box = (UnitRecord) run(c -> db().daoVahedKala().findUnitByName("Box", c));
        // A unit typed by name is stored as a unit record, and the product keeps that record's id.
        assertEquals("its unit is stored", box.id.longValue(), product.idsProductUnit);
        // The list is paused and resumed by hand, as when the form closes over it, so it reloads
        // before the check for the new row.
        list.onPause();
        list.onResume();
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        // The price is shown with grouping separators, 125,000.
        await("the list shows the new product with its price", () -> shows(recycler, "Green Tea 500g") && shows(recycler, "125,000"));
    }

    @Test
    public void editProductFromTheList() throws Exception {
        seed("Rice 10kg", 900000);
        ProductListActivity list = productsList();
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        ProductFormActivity form = openForEdit(list, recycler, "Rice 10kg");
        // The seeded product has no unit set, so the form is given one only when its unit field is
        // empty. A unit it already shows is kept by passing null.
        boolean noUnit = ((CusAutoTextInput) form.findViewById(R.id.auto_vahed_kala_new)).getMyEditText().getText().length() == 0;
        fill(form, "Rice 5kg", "480000", noUnit ? "Bag" : null);
        form.findViewById(R.id.btn_save_kala).performClick();
        await("the form closes after saving", form::isFinishing);

        // The old name is gone and the new name is found, so the save updated the product rather
        // than adding a second one.
        assertNull(stored("Rice 10kg"));
        ProductDetail product = stored("Rice 5kg");
        assertNotNull("the product is changed, not added", product);
        assertEquals(480000.0, product.unitPriceAmountProduct, 0.001);
        list.onPause();
        list.onResume();
        await("the list shows the changed name", () -> shows(recycler, "Rice 5kg"));
    }

    /** Only the name changed: the price shown for editing keeps its fraction, so saving stores it unchanged. */
    @Test
    public void editKeepsAFractionalPrice() throws Exception {
        // The price 1234.5 has a fraction, so a form that rounded or cut the shown price would
        // save a different value.
        seed("Honey 1kg", 1234.5);
        ProductListActivity list = productsList();
        ProductFormActivity form = openForEdit(list, list.findViewById(R.id.recycle_show_kala_list), "Honey 1kg");
        ((CusEditTextInput) form.findViewById(R.id.edt_name_newkala)).getEditText1().setText("Honey 2kg");
        TextView unit = ((CusAutoTextInput) form.findViewById(R.id.auto_vahed_kala_new)).getMyEditText();
        // The unit is set only when the form shows none, the same rule as in the edit test.
        if (unit.getText().length() == 0) unit.setText("Jar");
        idle();
        form.findViewById(R.id.btn_save_kala).performClick();
        await("the form closes after saving", form::isFinishing);

        assertEquals("the unit price keeps its fraction", 1234.5, stored("Honey 2kg").unitPriceAmountProduct, 0.001);
    }

    @Test
    public void searchTheList() throws Exception {
        ProductListActivity list = listing("Saffron 1g", "Walnut 1kg");
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        ((CusAutoTextInput) list.findViewById(R.id.auto_edt_search_list_kala)).getMyEditText().setText("Saffron");
        // Typing Saffron into the search field is expected to leave out Walnut 1kg.
        await("the search leaves out the other product", () -> !shows(recycler, "Walnut 1kg"));
        assertTrue(shows(recycler, "Saffron 1g"));
    }

    /** The list's sort: by name, as the list opens, then by date added, then by name again, each as chosen. */
    @Test
    public void sortTheList() throws Exception {
        // Zucchini is seeded first and Apricot second, so date added puts Zucchini first while
        // name puts Apricot first.
        ProductListActivity list = listing("Zucchini 1kg", "Apricot 1kg");
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        Spinner sort = list.findViewById(R.id.spnr_sort_result_product1);
        String[] expected = {"By name", "By date added"};
        for (int choice : new int[] {0, 1, 0}) {
            sort.setSelection(choice);
            String first = choice == 0 ? "Apricot 1kg" : "Zucchini 1kg";
            // The first row must also be the RecyclerView's child at index 0. Being shown alone
            // does not prove the order.
            await(expected[choice] + ": " + first + " first", () -> shows(recycler, first) && recycler.indexOfChild(row(recycler, first)) == 0);
            // The spinner's shown text must match the choice's label.
            assertEquals(expected[choice], String.valueOf(sort.getSelectedItem()));
        }
    }

    @Test
    public void hideAProductFromItsMenu() throws Exception {
        ProductListActivity list = listing("Stale Bread", "Fresh Bread");
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        // The menu's delete entry asks for confirmation, and the latest AlertDialog's positive
        // button confirms it.
        menu(list, recycler, "Stale Bread").findViewById(R.id.tv_del_menu_kala_dlg).performClick();
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the open list leaves out the hidden product", () -> !shows(recycler, "Stale Bread"));

        // The product is still stored with isShow false, so the delete entry hides the product
        // rather than removing it.
        assertFalse("hidden, not deleted", stored("Stale Bread").isShow);
        assertTrue(shows(recycler, "Fresh Bread"));
    }

    @Test
    public void hideSelectedProducts() throws Exception {
        ProductListActivity list = listing("Old Stock", "Fresh Stock");
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        // A long click alone selects one row, so only Old Stock is hidden.
        row(recycler, "Old Stock").performLongClick();
        idle();
        list.findViewById(R.id.btn_selected_product_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The popup's listener is called with the hide item, as at the group step above.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_hide_product_select));
        await("the list leaves out the hidden product", () -> !shows(recycler, "Old Stock"));

        assertFalse("hidden, not deleted", stored("Old Stock").isShow);
        // The unselected product keeps isShow true and stays in the list.
        assertTrue(stored("Fresh Stock").isShow);
        assertTrue(shows(recycler, "Fresh Stock"));
    }
}
