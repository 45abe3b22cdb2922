package com.lorvanex.pishf;

import static com.lorvanex.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusNumberEditQty;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.db.MyDB;
import com.lorvanex.factor.RizFactActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import unnamed.PersonalRecord;
import unnamed.PishFactRizRow;
import unnamed.PishFactorInfo;
import unnamed.ProductDetail;

/** A proforma made from Home's add menu as a user makes it (date, person, one line), read back through the program's DAOs. */
@RunWith(RobolectricTestRunner.class)
public class ProformaJobsTest {

    @Test
    public void aNewProformaIsSavedWithItsLine() throws Exception {
        MyDB db = db();
        long personId = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Rahimi"), c));
        ProductDetail product = new ProductDetail();
        product.nameProduct = "Green Tea";
        product.unitPriceAmountProduct = 1500.0;
        product.unitPriceTotalProduct = 1500.0;
        long productId = run(c -> db.daoProduct().insert(product, c));

        // Home's add menu, its proforma card; the screen's controller is kept to bring it back to the front.
        FragmentActivity home = launch();
        home.findViewById(id("img_add")).performClick();
        idle();
        home.getSupportFragmentManager().findFragmentById(id("frm_menu")).getView().findViewById(id("card_pish_fact_home")).performClick();
        idle();
        ActivityController<Pishfact> screen = Robolectric.buildActivity(Pishfact.class, shadowOf(home).getNextStartedActivity()).setup();
        idle();
        Pishfact proforma = screen.get();
        pickToday(proforma, proforma.findViewById(id("tv_pish_date_fact_forosh")));
        assertTrue("a date", proforma.factor.dateFactor > 0);
        pickPerson(proforma, proforma.findViewById(id("tv_pish_pers_fact_forosh2")), "Rahimi");
        assertEquals(personId, proforma.factor.idPersonal);

        // The line: the lines screen, product name, quantity and unit price, add, close; back on the proforma.
        proforma.findViewById(id("riz_btn_pish")).performClick();
        idle();
        RizFactActivity rows = started(proforma, RizFactActivity.class);
        ((CusAutoTextInput) rows.binding.productNameInput).getMyEditText().setText("Green Tea");
        ((CusNumberEditQty) rows.binding.quantityInput).getEditText1().setText("3");
        ((CusPoolEditText) rows.binding.unitPriceInput).getEditText1().setText("1500");
        ((View) rows.binding.addButton).performClick();
        RecyclerView added = (RecyclerView) rows.binding.itemsList;
        await("the line is added", () -> added.getAdapter() != null && added.getAdapter().getItemCount() == 1);
        ((View) rows.binding.closeButton).performClick();
        idle();
        screen.pause().resume();
        await("the proforma has its line", () -> proforma.hasDetails);

        proforma.findViewById(id("btn_save_pishfact")).performClick();
        await("the screen closes after saving", proforma::isFinishing);

        List<PishFactorInfo> stored = run(c -> db.daoPishFactor().clearPishFactors(c));
        assertEquals("proformas stored", 1, stored.size());
        PishFactorInfo saved = stored.get(0);
        assertEquals(personId, saved.idPersonal);
        assertEquals("the total of its line", 4500.0, saved.total, 0.001);
        List<PishFactRizRow> lines = run(c -> db.daoRizPishFactor().findRizPishFactor(saved.idPishFactor, c));
        assertEquals("lines stored", 1, lines.size());
        assertEquals("the saved product, found by its name", productId, lines.get(0).idProduct);
        assertEquals(3.0, lines.get(0).qty, 0.001);
        assertEquals(4500.0, lines.get(0).total, 0.001);
    }
}
