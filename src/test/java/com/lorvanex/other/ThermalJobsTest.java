package com.lorvanex.other;

import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.openFoundInvoice;
import static com.lorvanex.AppRun.started;
import static com.lorvanex.AppRun.storeInvoice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.lorvanex.factor.PdfFactorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** Thermal printing of a stored invoice, from its printable view: the thermal screen opens with its view models and printer connection. */
@RunWith(RobolectricTestRunner.class)
public class ThermalJobsTest {

    @Test
    public void theThermalScreenOpensFromTheInvoice() throws Exception {
        long invoiceId = storeInvoice("Customer Two", "Black Tea", 1000, 2, 202);
        PdfFactorActivity pdf = openFoundInvoice("Customer Two");

        pdf.findViewById(id("btn_send_thermal")).performClick();
        idle();
        AcThermal thermal = started(pdf, AcThermal.class);
        assertEquals(invoiceId, thermal.factId);
        assertNotNull("its printer view model, from Hilt's factory", thermal.getBlueViewModel());
        assertNotNull("its injected printer connection", thermal.thermalPrinter);
        assertFalse(thermal.isFinishing());
    }
}
