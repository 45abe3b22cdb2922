package com.lorvanex.other;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.openFoundInvoice;
import static com.lorvanex.AppRun.started;
import static com.lorvanex.AppRun.storeInvoice;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorvanex.factor.PdfFactorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppContext;
import unnamed.BluSettingsFragment;


/** Thermal printing of a stored invoice, from its printable view: the thermal screen, its print button and its print settings. */
@RunWith(RobolectricTestRunner.class)
public class ThermalJobsTest {

    private long invoiceId;

    /** The stored invoice's printable view, found from Home, opens the thermal screen on it. */
    private AcThermal openThermal() throws Exception {
        invoiceId = storeInvoice("Customer Two", "Black Tea", 1000, 2, 202);
        PdfFactorActivity pdf = openFoundInvoice("Customer Two");
        pdf.findViewById(id("btn_send_thermal")).performClick();
        idle();
        return started(pdf, AcThermal.class);
    }

    @Test
    public void theThermalScreenOpensFromTheInvoiceWithItsTheme() throws Exception {
        AcThermal thermal = openThermal();
        assertEquals(invoiceId, thermal.factId);
        assertNotNull("its injected printer connection", thermal.thermalPrinter);
        TextView theme = thermal.findViewById(id("thermal_img_setting_theme"));
        await("the current print theme is named", () -> "DefaultTheme".contentEquals(theme.getText()));
        assertEquals("the USB printer option is off in the settings", View.GONE, thermal.findViewById(id("chek_usb")).getVisibility());
        assertFalse(thermal.isFinishing());
    }

    /** With no printer chosen, printing the invoice's PDF answers as the printer connection does. */
    @Test
    public void printingWithNoPrinterSaysPrinterNotFound() throws Exception {
        AcThermal thermal = openThermal();
        AppContext pdfModel = (AppContext) thermal.factViewModelDelegate.getValue();
        await("the invoice's PDF is written", () -> pdfModel.resultLive.getValue() != null);
        thermal.findViewById(id("flt_btn_print")).performClick();
        await("the print is answered", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Bluetooth printer not found", ShadowToast.getTextOfLatestToast());
    }

    /** The theme text opens the thermal print settings over the screen. */
    @Test
    public void theThemeTextOpensTheThermalPrintSettings() throws Exception {
        AcThermal thermal = openThermal();
        thermal.findViewById(id("thermal_img_setting_theme")).performClick();
        idle();
        DialogFragment settings = (DialogFragment) thermal.getSupportFragmentManager().findFragmentByTag("BluSettingsFragment");
        assertTrue(settings instanceof BluSettingsFragment);
        assertTrue(settings.getDialog().isShowing());
        assertNotNull(settings.getDialog().findViewById(id("blu_spnr_paper_size")));
    }
}
