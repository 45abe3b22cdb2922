package com.lorvanex.other;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.fromMenu;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.db.MyDB;
import com.lorvanex.factor.C515d08srchFact;
import com.lorvanex.factor.C556fwresultFact;
import com.lorvanex.factor.PdfFactorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.FactorRecord;
import unnamed.PersonalRecord;
import unnamed.ProductDetail;
import unnamed.RizFact;

/** Thermal printing of a stored invoice, from its printable view: the thermal screen opens with its view models and printer connection. */
@RunWith(RobolectricTestRunner.class)
public class ThermalJobsTest {

    @Test
    public void theThermalScreenOpensFromTheInvoice() throws Exception {
        MyDB db = db();
        long personId = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Customer Two"), c));
        ProductDetail product = new ProductDetail();
        product.nameProduct = "Black Tea";
        product.unitPriceAmountProduct = product.unitPriceTotalProduct = 1000.0;
        long productId = run(c -> db.daoProduct().insertProduct(product, c));
        long now = System.currentTimeMillis();
        FactorRecord record = new FactorRecord(0, 0, now, now, 1, 0, 0, null, personId, 0, "", 2000, 2000, 0,
                "", false, 0, 202, 0, 0, false, false, false, 0, 0, "r202");
        long invoiceId = run(c -> db.daoFactor().insertFactor(record, c));
        RizFact line = new RizFact(invoiceId, productId, 2000, 2000, 1000, 1000, 2, 0, 0, false, 0, 0, false, "");
        run(c -> db.daoRizFact().insert(line, c));

        C515d08srchFact form = fromMenu("img_srch", "crd_srch_fact", C515d08srchFact.class);
        ((CusEditTextInput) form.binding.edtSearch).getEditText1().setText("Customer");
        form.binding.btnSave.performClick();
        idle();
        C556fwresultFact result = started(form, C556fwresultFact.class);
        RecyclerView list = result.binding.sandMaliDao;
        await("invoice listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(id("tv_detials_rsult_fact")).performClick();
        idle();
        PdfFactorActivity pdf = started(result, PdfFactorActivity.class);

        pdf.findViewById(id("btn_send_thermal")).performClick();
        idle();
        AcThermal thermal = started(pdf, AcThermal.class);
        assertEquals(invoiceId, thermal.factId);
        assertNotNull("its printer view model, from Hilt's factory", thermal.getBlueViewModel());
        assertNotNull("its injected printer connection", thermal.thermalPrinter);
        assertFalse(thermal.isFinishing());
    }
}
