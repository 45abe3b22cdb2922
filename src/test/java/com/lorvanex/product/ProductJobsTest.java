package com.lorvanex.product;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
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
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.ProductDetail;

/** The products' jobs as a user runs them from Home's products list: add, edit, search and hide. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    /** Fills the product form's name, price and unit as a user types them. */
    private static void fill(ProductFormActivity form, String name, String price, String unit) {
        ((CusEditTextInput) form.findViewById(R.id.edt_name_newkala)).getEditText1().setText(name);
        ((CusPoolEditText) form.findViewById(R.id.amount_forosh_newkala)).getEditText1().setText(price);
        if (unit != null) ((CusAutoTextInput) form.findViewById(R.id.auto_vahed_kala_new)).getMyEditText().setText(unit);
        idle();
    }

    private static ProductDetail stored(String name) throws Exception {
        return run(c -> db().daoProduct().findByName(name, c));
    }

    /** A product stored through the app's DAO, as an earlier add would have left it. */
    private static void seed(String name, double price) throws Exception {
        ProductDetail product = new ProductDetail();
        product.nameProduct = name;
        product.unitPriceAmountProduct = price;
        product.unitPriceTotalProduct = price;
        run(c -> db().daoProduct().insertProduct(product, c));
    }

    /** Home, then the products list. */
    private static ProductListActivity productsList() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.img_kala_home).performClick();
        return started(home, ProductListActivity.class);
    }

    /** The list's row (its whole card, which takes the click) that shows [text]. */
    private static View row(RecyclerView list, String text) {
        View view = find(list, text);
        while (view != null && view.getParent() != list) view = (View) view.getParent();
        return view;
    }

    @Test
    public void addProductFromTheList() throws Exception {
        ProductListActivity list = productsList();
        list.findViewById(R.id.flot_add_kala).performClick();
        ProductFormActivity form = started(list, ProductFormActivity.class);
        fill(form, "Green Tea 500g", "125000", "Box");
        form.findViewById(R.id.btn_save_kala).performClick();
        await("the form closes after saving", form::isFinishing);

        ProductDetail product = stored("Green Tea 500g");
        assertNotNull("the product is stored", product);
        assertEquals(125000.0, product.unitPriceAmountProduct, 0.001);
        list.onPause();
        list.onResume();
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        await("the list shows the new product", () -> shows(recycler, "Green Tea 500g"));
    }

    @Test
    public void editProductFromTheList() throws Exception {
        seed("Rice 10kg", 900000);
        ProductListActivity list = productsList();
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        await("the list shows the product", () -> shows(recycler, "Rice 10kg"));
        row(recycler, "Rice 10kg").performClick();
        ProductFormActivity form = started(list, ProductFormActivity.class);
        CusEditTextInput name = form.findViewById(R.id.edt_name_newkala);
        await("the form shows the stored product", () -> "Rice 10kg".equals(name.getEditText1().getText().toString()));
        boolean noUnit = ((CusAutoTextInput) form.findViewById(R.id.auto_vahed_kala_new)).getMyEditText().getText().length() == 0;
        fill(form, "Rice 5kg", "480000", noUnit ? "Bag" : null);
        form.findViewById(R.id.btn_save_kala).performClick();
        await("the form closes after saving", form::isFinishing);

        assertNull(stored("Rice 10kg"));
        ProductDetail product = stored("Rice 5kg");
        assertNotNull("the product is changed, not added", product);
        assertEquals(480000.0, product.unitPriceAmountProduct, 0.001);
        list.onPause();
        list.onResume();
        await("the list shows the changed name", () -> shows(recycler, "Rice 5kg"));
    }

    @Test
    public void searchTheList() throws Exception {
        seed("Saffron 1g", 150000);
        seed("Walnut 1kg", 700000);
        ProductListActivity list = productsList();
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        await("the list shows both products", () -> shows(recycler, "Walnut 1kg") && shows(recycler, "Saffron 1g"));
        ((CusAutoTextInput) list.findViewById(R.id.auto_edt_search_list_kala)).getMyEditText().setText("Saffron");
        await("the search leaves out the other product", () -> !shows(recycler, "Walnut 1kg"));
        assertTrue(shows(recycler, "Saffron 1g"));
    }

    @Test
    public void hideSelectedProducts() throws Exception {
        seed("Old Stock", 10000);
        seed("Fresh Stock", 20000);
        ProductListActivity list = productsList();
        RecyclerView recycler = list.findViewById(R.id.recycle_show_kala_list);
        await("the list shows both products", () -> shows(recycler, "Old Stock") && shows(recycler, "Fresh Stock"));
        row(recycler, "Old Stock").performLongClick();
        idle();
        list.findViewById(R.id.btn_selected_product_menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_hide_product_select));
        await("the list leaves out the hidden product", () -> !shows(recycler, "Old Stock"));

        assertFalse("hidden, not deleted", stored("Old Stock").isShow);
        assertTrue(stored("Fresh Stock").isShow);
        assertTrue(shows(recycler, "Fresh Stock"));
    }
}
