package com.lorvanex.other;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.openFoundInvoice;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.ClassParameter.from;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothClass;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lorvanex.db.MyDB;
import com.lorvanex.factor.PdfFactorActivity;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;

import unnamed.AppComponent;
import unnamed.AppContext;
import unnamed.BluSettingsFragment;
import unnamed.FactorRecord;
import unnamed.GeneratedComponentHolder;
import unnamed.NaghdRow;
import unnamed.PdfPrintSettings;
import unnamed.PersonalRecord;
import unnamed.ProductDetail;
import unnamed.RizFact;

/** Thermal printing of a stored invoice, from its printable view: the thermal screen, its PDF, its print button and its print settings. */
@RunWith(RobolectricTestRunner.class)
public class ThermalJobsTest {

    private long invoiceId;

    /**
     * Customer Two's sale no. 202 of two lines (2 x 1,000 Black Tea, 3 x 500 Green Tea: 3,500), 1,200 paid on it in
     * cash, after 500 was lent to them; the thermal paper 72 mm with 8 mm tolerance, the total and the
     * payments and balances shown. Its printable view, found from Home, opens the thermal screen on it.
     */
    private AcThermal openThermal() throws Exception {
        MyDB db = db();
        long person = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Customer Two"), c)), now = System.currentTimeMillis();
        run(c -> db.daoNaghd().insertNaghd(new NaghdRow(0L, 0, person, 0, 0, "loan", 1, 500.0, now, now, false, "n201"), c));
        invoiceId = run(c -> db.daoFactor().insertFactor(new FactorRecord(0, 0, now, now, 1, 0, 0, null, person, 0, "", 3500, 3500, 0,
                "", false, 0, 202, 0, 0, false, false, false, 0, 0, "r202"), c));
        for (Object[] line : new Object[][] {{"Black Tea", 1000, 2}, {"Green Tea", 500, 3}}) {
            ProductDetail product = new ProductDetail();
            product.nameProduct = (String) line[0];
            double price = product.unitPriceAmountProduct = product.unitPriceTotalProduct = (int) line[1];
            int qty = (int) line[2];
            long productId = run(c -> db.daoProduct().insertProduct(product, c));
            run(c -> db.daoRizFact().insert(new RizFact(invoiceId, productId, price * qty, price * qty, price, price, qty, 0, 0, false, 0, 0, false, ""), c));
        }
        run(c -> db.daoNaghd().insertNaghd(new NaghdRow(0L, 0, person, invoiceId, 0, "", 1, 1200.0, now, now, true, "n202"), c));
        AppComponent component = (AppComponent) ((GeneratedComponentHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        PdfPrintSettings theme = run(c -> component.appSettings2().loadSettings(c));
        theme.thermalWidthMilli = 72;
        theme.thermalTolerance = 8;
        theme.thermalIsShowAmountHorof = theme.thermalIsShowPayAndMande = theme.thermalIsShowMandeAzGhabl = theme.isShowMandeAzGhabl = true;
        run(c -> db.daoSettingPdfDm().updateSetting(theme, c));

        PdfFactorActivity pdf = openFoundInvoice("Customer Two");
        pdf.findViewById(id("btn_send_thermal")).performClick();
        idle();
        return started(pdf, AcThermal.class);
    }

    /** The screen's PDF, once written. */
    private static String pdfOf(AcThermal thermal) throws Exception {
        AppContext pdfModel = (AppContext) thermal.factViewModelDelegate.getValue();
        await("the invoice's PDF is written", () -> pdfModel.resultLive.getValue() != null);
        return (String) pdfModel.resultLive.getValue();
    }

    /** The print button, then the printer line once it shows [answer]. */
    private static void print(AcThermal thermal, String answer) throws Exception {
        TextView printer = thermal.findViewById(id("tv_select_thermal"));
        thermal.findViewById(id("flt_btn_print")).performClick();
        await("the print answers " + answer, () -> answer.contentEquals(printer.getText()));
    }

    private static BluetoothAdapter bluetooth() {
        return ((BluetoothManager) RuntimeEnvironment.getApplication().getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    private static void grantBluetooth() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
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

    /**
     * The screen's PDF is one strip as wide as the paper plus its tolerance (80 mm, in points), with the customer, both
     * lines, the total, the payment and the balances: 500 owed before this invoice, 2,800 owed with it.
     */
    @Test
    public void theThermalPdfIsAStripOfThePaperWidthWithTheInvoice() throws Exception {
        PdfReader reader = new PdfReader(pdfOf(openThermal()));
        assertEquals(1, reader.getNumberOfPages());
        assertEquals(80 * 2.8346f, reader.getPageSize(1).getWidth(), 0.01f);
        String text = new PdfTextExtractor(reader).getTextFromPage(1).replaceAll("\\s+", " "), owes = " Toman Debtor";
        for (String shown : new String[] {"Customer Two", "Black Tea", "Green Tea", "3,500", "Total payments: 1,200", "Previous balance: 500" + owes, "Total account balance: 2,800" + owes}) {
            assertTrue(shown + " in: " + text, text.contains(shown));
        }
    }

    /** The Bluetooth print refuses with its own message without the Bluetooth permission, with Bluetooth off, and with no paired printer. */
    @Test
    public void theBluetoothPrintRefusesWithoutPermissionBluetoothOrPrinter() throws Exception {
        AcThermal thermal = openThermal();
        pdfOf(thermal);
        print(thermal, "This part needs the Bluetooth permission");
        grantBluetooth();
        shadowOf(bluetooth()).setEnabled(false);
        print(thermal, "Bluetooth is off");
        shadowOf(bluetooth()).setEnabled(true);
        print(thermal, "Bluetooth printer not found");
    }

    /**
     * With one paired printer and none picked, the print goes to it: the screen names it while printing, then says it is
     * done; the printer (the Bluetooth socket's far end) receives the page as raster strips as wide as the PDF's page
     * at the printer's resolution, with ink on them, then the cut.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(shadows = {PdfPages.class, PdfPage.class})
    public void theBluetoothPrintSendsThePageToThePairedPrinter() throws Exception {
        grantBluetooth();
        BluetoothDevice device = bluetooth().getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("Thermal P58");
        shadowOf(device).setBluetoothClass(ReflectionHelpers.callConstructor(BluetoothClass.class, from(int.class, BluetoothClass.Device.Major.IMAGING)));
        shadowOf(bluetooth()).setBondedDevices(new HashSet<>(Arrays.asList(device)));
        shadowOf(bluetooth()).setEnabled(true);
        InputStream far = shadowOf(device.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread printerSide = new Thread(() -> {
            try {
                for (int b; (b = far.read()) >= 0; ) received.write(b);
            } catch (IOException ended) {
                // the print job's thread is gone
            }
        });
        printerSide.setDaemon(true);
        printerSide.start();

        AcThermal thermal = openThermal();
        float pageWidth = new PdfReader(pdfOf(thermal)).getPageSize(1).getWidth();
        List<String> printerLine = new ArrayList<>();
        thermal.getBlueViewModel().factorList.observeForever(printerLine::add);
        print(thermal, "Done successfully");
        assertTrue("the printer named while printing: " + printerLine, printerLine.contains("Thermal P58"));

        byte[] cut = {0x1D, 0x56, 0x01};
        await("the printer receives the cut last", () -> {
            byte[] sent = received.toByteArray();
            return sent.length > 3 && Arrays.equals(cut, Arrays.copyOfRange(sent, sent.length - 3, sent.length));
        });
        byte[] sent = received.toByteArray();
        int rowBytes = ((int) ((int) pageWidth * 2.8194444f) + 7) / 8, strip = 8 + rowBytes * 25;
        assertTrue("the page's strips, the paper feed and the cut: " + sent.length, sent.length > strip + 6);
        assertArrayEquals(new byte[] {0x1D, 0x76, 0x30, 0, (byte) rowBytes, 0, 25, 0}, Arrays.copyOf(sent, 8));
        // strips of 25 rows, the last one holding the rows that are left, then the paper feed and the cut
        boolean ink = false;
        int at = 0, rows = 25;
        while (at < sent.length - 6) {
            assertEquals("a strip follows a full one", 25, rows);
            assertArrayEquals(new byte[] {0x1D, 0x76, 0x30, 0, (byte) rowBytes, 0}, Arrays.copyOfRange(sent, at, at + 6));
            rows = sent[at + 6];
            assertTrue("a strip's rows: " + rows, rows > 0 && rows <= 25);
            for (int i = at + 8; i < at + 8 + rowBytes * rows; i++) ink |= sent[i] != 0;
            at += 8 + rowBytes * rows;
        }
        assertEquals("the strips end where the paper feed begins", sent.length - 6, at);
        assertTrue("the strips carry the page's ink", ink);
    }

    /** With the USB printer option shown and checked, the print runs the USB print job, which finds no printer picked. */
    @Test
    public void theUsbPrintWithNoPrinterPickedSaysPrinterNotFound() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE).edit().putBoolean("isShowUsbThermalPrinter", true).commit();
        AcThermal thermal = openThermal();
        View usb = thermal.findViewById(id("chek_usb"));
        await("the USB option is shown", () -> usb.getVisibility() == View.VISIBLE);
        usb.performClick();
        pdfOf(thermal);
        print(thermal, "Printer not found");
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

    /**
     * Stand-in for Android's PDF renderer, whose native library can't load on the JVM: the pages and their sizes are
     * read from the file, and a page is drawn plainly as its lines of text, black on white, one under the other.
     */
    @Implements(PdfRenderer.class)
    public static class PdfPages {
        @RealObject private PdfRenderer renderer;
        private PdfReader reader;

        @Implementation
        protected void __constructor__(ParcelFileDescriptor input) throws IOException {
            reader = new PdfReader(new FileInputStream(input.getFileDescriptor()));
        }

        @Implementation
        protected int getPageCount() {
            return reader.getNumberOfPages();
        }

        @Implementation
        protected PdfRenderer.Page openPage(int index) {
            PdfRenderer.Page page = ReflectionHelpers.callConstructor(PdfRenderer.Page.class, from(PdfRenderer.class, renderer), from(int.class, index));
            PdfPage shadow = Shadow.extract(page);
            shadow.reader = reader;
            shadow.number = index + 1;
            return page;
        }

        @Implementation
        protected void close() {
        }
    }

    /** A page of the stand-in renderer above. */
    @Implements(PdfRenderer.Page.class)
    public static class PdfPage {
        private PdfReader reader;
        private int number;

        @Implementation
        protected void __constructor__(PdfRenderer renderer, int index) {
        }

        @Implementation
        protected int getWidth() {
            return (int) reader.getPageSize(number).getWidth();
        }

        @Implementation
        protected int getHeight() {
            return (int) reader.getPageSize(number).getHeight();
        }

        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) throws IOException {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            Paint ink = new Paint();
            ink.setColor(Color.BLACK);
            ink.setTextSize(bitmap.getWidth() / 20f);
            String[] lines = new PdfTextExtractor(reader).getTextFromPage(number).split("\n");
            for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], 0, (i + 1) * ink.getTextSize() * 1.5f, ink);
        }

        @Implementation
        protected void close() {
        }
    }
}
