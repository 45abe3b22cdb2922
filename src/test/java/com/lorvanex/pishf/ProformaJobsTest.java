package com.lorvanex.pishf;

import static com.lorvanex.AppRun.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusNumberEditQty;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.R;
import com.lorvanex.db.MyDB;
import com.lorvanex.factor.AcShowCard;
import com.lorvanex.factor.FactorActivity;
import com.lorvanex.factor.PdfFactorSettingsActivity;
import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.factor.RizFactActivity;
import com.lorvanex.full_rp.C5DFWPish;
import com.lorvanex.pic.PRW;
import com.lorvanex.proforma_transfer.TransferActivity;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;
import com.larswerkman.holocolorpicker.ColorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.CardNumberDialogFragment;
import unnamed.ColorPickerDialogFragment;
import unnamed.FactorInfo;
import unnamed.FactorRecord;
import unnamed.FactorRow;
import unnamed.ImageCropFragment;
import unnamed.PersonalRecord;
import unnamed.PishFactRizRow;
import unnamed.PdfPrintSettings;
import unnamed.PishFactorInfo;
import unnamed.ProductDetail;
import unnamed.RizFact;
import unnamed.ShemaSettingDialogFragment;

/**
 * The proforma jobs from Home: one made with its topic and lines, found by its person and edited, its
 * PDF, its conversion to an invoice, and the transfer of proformas out to a file and back in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProformaJobsTest {

    @Test
    public void aNewProformaIsSavedWithItsLinesAndTopic() throws Exception {
        long personId = storePersonAndProducts("Rahimi");
        newProforma("Rahimi", "Office supplies");

        MyDB db = db();
        List<PishFactorInfo> stored = run(c -> db.daoPishFactor().clearPishFactors(c));
        assertEquals("proformas stored", 1, stored.size());
        PishFactorInfo saved = stored.get(0);
        assertEquals(personId, saved.idPersonal);
        assertEquals("the topic typed", "Office supplies", saved.strTopic);
        assertEquals("the total of its lines", 8500.0, saved.total, 0.001);
        List<PishFactRizRow> lines = run(c -> db.daoRizPishFactor().findRizPishFactor(saved.idPishFactor, c));
        assertEquals("lines stored", 2, lines.size());
        assertEquals(3.0, lines.get(0).qty, 0.001);
        assertEquals(4500.0, lines.get(0).total, 0.001);
    }

    /**
     * Proformas saved one after another are numbered one after another (ApiHolder2.insertPishFactor): 1001 and 1002 from the
     * default start number 1000, then, with "Number the invoices" from 5000, 5001 and 5002.
     */
    @Test
    public void proformasAreNumberedOneAfterAnother() throws Exception {
        storePersonAndProducts("Rahimi");
        for (int start : new int[] {0, 5000}) {
            if (start > 0) numberInvoicesFrom(start);
            newProforma("Rahimi", "Office supplies");
            newProforma("Rahimi", "Office supplies");
        }
        List<PishFactorInfo> stored = run(c -> db().daoPishFactor().clearPishFactors(c));
        assertEquals(List.of(1001L, 1002L, 5001L, 5002L), stored.stream().map(p -> p.serialNum).sorted().collect(java.util.stream.Collectors.toList()));
    }

    /** Home's search menu, the proforma search by the person's name; its result opens the proforma, whose topic is changed and saved. */
    /** The proforma card of a person's add dialog (account book, add) opens a new proforma for that person. */
    @Test
    public void aProformaFromThePersonsCardTakesThatPerson() throws Exception {
        long personId = storePersonAndProducts("Rahimi");
        Pishfact proforma = started(fromPersonsCard("Rahimi", "card_fact_pish_fact"), Pishfact.class);
        await("the card's person taken", () -> proforma.factor.idPersonal == personId && shows(proforma.binding.personText, "Rahimi"));
    }

    @Test
    public void aProformaFoundByItsPersonIsEdited() throws Exception {
        storePersonAndProducts("Rahimi");
        newProforma("Rahimi", "Office supplies");

        AcSrchPish form = fromMenu("img_srch", "crd_srch_pish_fact", AcSrchPish.class);
        ((CusEditTextInput) form.binding.searchEdit).getEditText1().setText("Rahimi");
        form.binding.saveButton.performClick();
        idle();
        AcSrchResltPish result = started(form, AcSrchResltPish.class);
        RecyclerView list = result.binding.sandMaliDao;
        await("the proforma is found", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue(shows(list, "Rahimi"));
        list.getChildAt(0).performClick();
        idle();
        Pishfact proforma = started(result, Pishfact.class);
        await("its topic and its two lines are shown", () -> "Office supplies".equals(proforma.binding.factorForoshEdit.getText().toString()) && proforma.binding.itemCountText.getText().toString().startsWith("2 "));
        proforma.binding.factorForoshEdit.setText("Stationery");
        proforma.findViewById(id("btn_save_pishfact")).performClick();
        await("the screen closes after saving", proforma::isFinishing);

        MyDB db = db();
        List<PishFactorInfo> stored = run(c -> db.daoPishFactor().clearPishFactors(c));
        assertEquals("still one proforma", 1, stored.size());
        assertEquals("Stationery", stored.get(0).strTopic);
        List<PishFactRizRow> lines = run(c -> db.daoRizPishFactor().findRizPishFactor(stored.get(0).idPishFactor, c));
        assertEquals("its lines kept", 2, lines.size());
    }

    /** The proforma report's row, its PDF label: the PDF is headed as a proforma, with the person and the lines (a count in its product's unit), and shared from its screen. */
    @Test
    public void aProformaPdfIsTitledAsAProforma() throws Exception {
        storePersonAndProducts("Rahimi");
        newProforma("Rahimi", "Office supplies");
        sellBy("Black Tea", "Jar");
        PdfFactorActivity pdf = proformaPdf();
        String text = pdfText(pdf);
        assertTrue("headed as a proforma: " + text, text.contains("Proforma") && !text.contains("Sales invoice"));
        assertTrue("the person and the lines: " + text, text.contains("Rahimi") && text.contains("4,500") && text.contains("4,000") && text.contains("Jar 2"));
        assertTrue("the lines name their products: " + text, text.contains("Green Tea") && text.contains("Black Tea"));
        assertTrue("written by the proforma's export (PishfactorExportTask): " + pdf.pdfPath, new File(pdf.pdfPath).getName().startsWith("Proforma_Rahimi_SNP"));
        pdf.findViewById(id("btn_pdf_fact")).performClick();
        idle();
        Intent share = shadowOf(pdf).getNextStartedActivity();
        Intent sent = Intent.ACTION_CHOOSER.equals(share.getAction()) ? share.getParcelableExtra(Intent.EXTRA_INTENT) : share;
        assertEquals("the PDF shared", "application/pdf", sent.getType());
    }

    /** With a subscription, the proforma's menu item makes it an invoice: the invoice screen opens with its person and lines and saves them. */
    @Test
    public void aProformaIsConvertedToAnInvoice() throws Exception {
        long personId = storePersonAndProducts("Rahimi");
        newProforma("Rahimi", "Office supplies");
        subscribe();
        C5DFWPish report = fromMenu("img_rep", "crd_menu_rep_pishfactor", C5DFWPish.class);
        RecyclerView list = (RecyclerView) report.binding.recycler;
        await("the proforma is listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        shows(list, "Rahimi");
        list.getChildAt(0).performClick();
        idle();
        Pishfact proforma = started(report, Pishfact.class);
        proforma.onMenuItemClick(new RoboMenuItem(id("change_to_fac")));
        idle();
        FactorActivity invoice = started(proforma, FactorActivity.class);
        await("the invoice takes the proforma's person and its two lines", () -> invoice.factorState.idPersonal == personId
                && ((android.widget.TextView) invoice.binding.perComExt3TV).getText().toString().startsWith("2 "));
        assertEquals("the person shown", "Rahimi", invoice.binding.personTV.getText().toString());
        invoice.binding.btnSaveFact.performClick();

        MyDB db = db();
        // The save stores the invoice first and its lines after it.
        await("the invoice is stored with the proforma's two lines", () -> {
            try {
                List<FactorInfo> stored = run(c -> db.daoFactor().getAllFactors(c));
                return stored.size() == 1 && ((List<FactorRow>) run(c -> db.daoRizFact().getByFactorId(stored.get(0).idFactor, c))).size() == 2;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        FactorInfo made = ((List<FactorInfo>) run(c -> db.daoFactor().getAllFactors(c))).get(0);
        assertEquals(personId, made.idPersonal);
        assertEquals("a sale", 1, made.typeFactCode1);
        assertEquals(8500.0, made.total, 0.001);
        PishFactorInfo source = ((List<PishFactorInfo>) run(c -> db.daoPishFactor().clearPishFactors(c))).get(0);
        assertTrue("the proforma's topic kept", made.idTopic > 0 && made.idTopic == source.idTopic);
    }

    /**
     * Two proformas selected in the report go to the transfer screen's export form, which writes
     * them to a JSON file; on an emptied database that file, opened as another app opens it
     * (ACTION_VIEW), comes into the inbox, and each entry kept stores its proforma, person, products and lines;
     * the two received are numbered 1001 and 1002 from the start number (ApiHolder2.insertPishFactor), the next one made 1003.
     */
    @Test
    public void proformasTransferOutToAFileAndBackIn() throws Exception {
        File file = exportTwoProformas();
        MyDB db = db();
        long karimi = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Karimi"), c));
        // The file's uri as the app shares it, through its transfer file provider.
        Uri uri = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "com.lorvanex.proforma-transfer", file);
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/json");
        assertEquals("the manifest takes the file", TransferActivity.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        TransferActivity in = Robolectric.buildActivity(TransferActivity.class, view).setup().get();
        RecyclerView inbox = in.findViewById(id("inbox_list"));
        await("both in the inbox", () -> inbox.getAdapter() != null && inbox.getAdapter().getItemCount() == 2);
        for (int kept = 1; kept <= 2; kept++) {
            inboxAction(inbox, 2);
            int left = 2 - kept;
            await("entry kept", () -> inbox.getAdapter().getItemCount() == left);
        }

        List<PishFactorInfo> proformas = run(c -> db.daoPishFactor().clearPishFactors(c));
        assertEquals("two proformas", 2, proformas.size());
        assertEquals("two persons, the stored Karimi reused", 2, count("personal"));
        assertTrue("Karimi's proforma is the stored Karimi's", proformas.stream().anyMatch(p -> p.idPersonal == karimi && "Kitchen".equals(p.strTopic)));
        assertTrue("the topics kept", proformas.stream().anyMatch(p -> "Office supplies".equals(p.strTopic)));
        assertEquals("two products, each once", 2, count("product"));
        assertEquals("four lines", 4, count("riz_pish_fact"));
        newProforma("Karimi", "Kitchen");
        assertEquals("the received numbered from the start number 1000 as a saved one, the next made after them",
                List.of(1001L, 1002L, 1003L), com.lorvanex.AppRun.<List<PishFactorInfo>>run(c -> db.daoPishFactor().clearPishFactors(c)).stream().map(p -> p.serialNum).sorted().collect(java.util.stream.Collectors.toList()));
    }

    /**
     * The same package sent in another currency (Dollar; the program's is Toman), received through the
     * proformas report's Import: "save to proformas" on an entry, then "make an invoice", each shows the
     * inbox's refusal on the transfer screen; nothing is stored, and both entries still wait in the inbox.
     */
    @Test
    public void aProformaInAnotherCurrencyIsRefusedWithItsReason() throws Exception {
        File file = exportTwoProformas();
        String json = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        Files.write(file.toPath(), json.replaceAll("(\"currency\"\\s*:\\s*\")[^\"]*", "$1Dollar").getBytes("UTF-8"));
        C5DFWPish report = fromMenu("img_rep", "crd_menu_rep_pishfactor", C5DFWPish.class);
        report.findViewById(id("report_menu")).performClick();
        // Import, the report menu's first item, asks for a file; the picker hands on the package.
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        Uri uri = FileProvider.getUriForFile(report, "com.lorvanex.proforma-transfer", file);
        shadowOf(report).receiveResult(shadowOf(report).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(uri));
        TransferActivity in = started(report, TransferActivity.class);
        RecyclerView inbox = in.findViewById(id("inbox_list"));
        await("both in the inbox", () -> inbox.getAdapter() != null && inbox.getAdapter().getItemCount() == 2);
        for (int action : new int[] {2, 3}) {
            idle(); // the screen's earlier message has gone
            inboxAction(inbox, action);
            // In small steps, as the message shows for under three seconds.
            await("the refusal shown", () -> find(in.getWindow().getDecorView(), "(Dollar)") != null, Duration.ofMillis(100));
        }
        assertEquals("nothing stored", 0, count("pish_factor"));
        assertEquals("both still waiting", 2, inbox.getAdapter().getItemCount());
    }

    /**
     * The invoice print settings from Home's settings: a new header, the card shown and a colour
     * picked on the layout dialog's colour plate, kept when opened again; two bank cards added in
     * the card list are listed, the second chosen; the next invoice PDF carries the header, the
     * colour's light shade on the invoice's head and that card.
     */
    @Test
    public void printSettingsAndBankCardsShowInTheInvoicePdf() throws Exception {
        long personId = storePersonAndProducts("Rahimi");
        MyDB db = db();
        long now = System.currentTimeMillis();
        long invoiceId = run(c -> db.daoFactor().insertFactor(new FactorRecord(0, 0, now, now, 1, 0, 0, null, personId, 0, "", 4500, 4500, 0,
                "", false, 0, 201, 0, 0, false, false, false, 0, 0, "r201"), c));
        run(c -> db.daoRizFact().insert(new RizFact(invoiceId, 1, 4500, 4500, 1500, 1500, 3, 0, 0, false, 0, 0, false, ""), c));

        PdfFactorSettingsActivity print = openPrintSettings();
        print.binding.textTitle.setText("Lorvan invoice");
        print.binding.switchCard.setChecked(true);
        ColorPickerDialogFragment plate = openColorPlate(print);
        ColorPicker picker = plate.requireView().findViewById(id("picker"));
        picker.setColor(Color.RED);
        int picked = picker.getColor();
        assertTrue("a colour other than the stored one", storedSettings().colorDark != picked);
        plate.requireView().findViewById(id("btn_sabt_color")).performClick();
        await("the colour stored", () -> storedSettings().colorDark == picked);
        print.binding.btnSave.performClick();
        idle();
        print.binding.cardSection.performClick();
        AcShowCard cards = started(print, AcShowCard.class);
        String[][] added = {{"6037 9911 1111 1111", "Lorvan Shop", "Melli bank"}, {"6219 8622 2222 2222", "Lorvan Sara", "Saman bank"}};
        for (int i = 0; i < added.length; i++) {
            ((View) cards.binding.firstView).performClick();
            idle();
            CardNumberDialogFragment form = (CardNumberDialogFragment) cards.getSupportFragmentManager().findFragmentByTag("card_num");
            ((CusEditTextInput) form.binding.getCardNumberInput()).getEditText1().setText(added[i][0]);
            ((CusEditTextInput) form.binding.getHolderNameInput()).getEditText1().setText(added[i][1]);
            ((android.widget.EditText) form.binding.getDescriptionInput()).setText(added[i][2]);
            form.binding.getSubmitButton().performClick();
            int count = i + 1;
            RecyclerView open = (RecyclerView) cards.binding.recyclerView;
            await("card " + count + " stored and listed at once", () -> cardCount() == count && open.getAdapter() != null && open.getAdapter().getItemCount() == count);
        }
        // Back on the print settings, the card list opened again lists both.
        ((View) cards.binding.secondView).performClick();
        idle();
        print.binding.cardSection.performClick();
        AcShowCard listed = started(print, AcShowCard.class);
        RecyclerView list = (RecyclerView) listed.binding.recyclerView;
        await("both cards listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        assertTrue(shows(list, "Lorvan Shop") && shows(list, "Lorvan Sara"));
        list.getChildAt(1).findViewById(id("tv_select_res_sel_hesab")).performClick();
        await("the card chosen, the list closes", listed::isFinishing);

        PdfFactorSettingsActivity again = openPrintSettings();
        assertEquals("Lorvan invoice", String.valueOf(again.binding.textTitle.getText()));
        assertTrue("the card shown", again.binding.switchCard.isChecked());
        assertTrue("the chosen card on its row", String.valueOf(again.binding.cardSection.getText()).contains("6219-8622-2222-2222"));
        assertEquals("the colour plate opens on the colour picked", picked, openColorPlate(again).requireArguments().getInt("current_color_params"));

        PdfFactorActivity pdf = openFoundInvoice("Rahimi");
        String text = pdfText(pdf);
        assertTrue("the header and the chosen card: " + text, text.contains("Lorvan invoice") && text.contains("6219-8622-2222-2222 Lorvan Sara") && !text.contains("6037"));
        int light = storedSettings().colorLight;
        assertTrue("the picked colour's light shade fills the invoice's head", uses(pageContent(pdf.pdfPath), light, "rg") > 0);
    }

    /**
     * The invoice print settings opened from an invoice's PDF screen: "More details" shows its section, laid out and
     * drawn with its switches. A logo picked from the gallery and a stamp taken with the camera go through the crop and
     * are kept as file_logo and file_mohr, shown on their fields and previewed full screen. A switch turned off stays,
     * its own field hidden (a picture's, the invoice number's, the description's, not the seller's), and is turned on again;
     * stored off, it opens off with its field hidden or disabled. The next invoice PDF prints the logo with "Show the logo" on and the signature's switch
     * off, and none the other way round; a picture's delete icon deletes its file, and the logo deleted, the PDF has none.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aLogoFromTheGalleryAndAStampFromTheCameraAreKeptPreviewedAndPrinted() throws Exception {
        storeInvoice("Rahimi", "Green Tea", 1500, 3, 201);
        grantCamera();
        PdfFactorSettingsActivity print = printSettings(openFoundInvoice("Rahimi"));
        print.binding.switchSerial.setChecked(true);
        print.binding.switchDes.setChecked(true);
        idle();
        View more = print.binding.moreDetails;
        assertTrue("the section laid out with its switches", more.isShown() && print.binding.switchLogo.getWidth() > 0);
        Bitmap drawn = Bitmap.createBitmap(more.getWidth(), more.getHeight(), Bitmap.Config.ARGB_8888);
        more.draw(new Canvas(drawn));
        try (java.io.FileOutputStream out = new java.io.FileOutputStream("target/print-settings-more.png")) {
            drawn.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        print.binding.switchSerial.setChecked(false);
        print.binding.switchDes.setChecked(false);
        assertTrue("the numbering's and the description's switches turned off stay, their own fields hidden, the seller's not", print.binding.switchSerial.isShown()
                && print.binding.switchDes.isShown() && !print.binding.textStartSerial.isShown() && !print.binding.textPublicFactor.isShown() && print.binding.textName.isShown());
        File picked = new File(print.getCacheDir(), "picked.png");
        png(picked);
        print.binding.btnAddSignature.performClick();
        idle();
        sign(((DialogFragment) print.getSupportFragmentManager().findFragmentByTag("fragment_signature")).requireView());
        File signature = new File(print.getFilesDir(), "image/file_sign");
        await("the seller's signature kept", () -> signature.length() > 0);
        print.binding.switchLogo.setChecked(true);
        print.binding.switchSignature.setChecked(true);
        File logo = pickPicture(print, "frm_img_logo", "btn_gallery", new Intent().setData(Uri.fromFile(picked)));
        assertEquals("file_logo", logo.getName());
        File stamp = pickPicture(print, "frm_mohr", "btn_cam", new Intent());
        assertEquals("file_mohr", stamp.getName());
        print.binding.switchSignature.setChecked(false);
        print.binding.switchLogo.setChecked(false);
        assertTrue("each switch turned off stays, its picture field hidden", print.binding.switchSignature.isShown() && print.binding.switchLogo.isShown()
                && !print.findViewById(id("frm_mohr")).isShown() && !print.findViewById(id("frm_img_logo")).isShown());
        print.binding.switchLogo.performClick();
        assertTrue("the logo's switch turned on again shows its field", print.binding.switchLogo.isChecked() && print.findViewById(id("frm_img_logo")).isShown());
        print.binding.switchMande.setChecked(false);
        print.binding.switchPublicDes.setChecked(false);
        PdfFactorActivity pdf = saved(print);
        assertTrue("the logo printed with its own switch on, the signature's off", pictured(pdf));

        print = printSettings(pdf);
        assertTrue("switches stored off open off, their fields hidden or disabled", !print.binding.switchSerial.isChecked() && !print.binding.textStartSerial.isShown()
                && !print.binding.switchDes.isChecked() && !print.binding.textPublicFactor.isShown() && !print.binding.textPublicFactor.isEnabled() && !print.binding.checkMande.isEnabled()
                && !print.binding.switchSignature.isChecked() && !print.findViewById(id("frm_mohr")).isShown());
        print.binding.switchLogo.setChecked(false);
        print.binding.switchSignature.setChecked(true);
        deletePicture(print, "frm_mohr", stamp);
        pdf = saved(print);
        assertFalse("no logo with its switch off, the signature's on", pictured(pdf));

        print = printSettings(pdf);
        print.binding.switchLogo.setChecked(true);
        deletePicture(print, "frm_img_logo", logo);
        assertFalse("the deleted logo printed no more", pictured(saved(print)));
    }

    /**
     * The seller's signature and stamp kept (file_sign and file_mohr, drawn and taken in the test above) and "Show the signature" turned on from the proforma's PDF
     * screen: the proforma's PDF prints them as the invoice's does, in its stamp and signature box and in the seller's box at its
     * foot, beside the customer's box.
     */
    @Test
    public void aProformaPdfPrintsTheSellersSignatureAndStamp() throws Exception {
        storePersonAndProducts("Rahimi");
        newProforma("Rahimi", "Office supplies");
        PdfFactorSettingsActivity print = printSettings(proformaPdf());
        png(new File(print.getFilesDir(), "image/file_sign"));
        png(new File(print.getFilesDir(), "image/file_mohr"));
        print.binding.switchSignature.setChecked(true);
        print.binding.btnSave.performClick();
        await("\"Show the signature\" stored", () -> storedSettings().isShowMohrEmza);
        PdfFactorActivity pdf = proformaPdf();
        String text = pdfText(pdf);
        // Of the two 40 x 30 pictures, the signature kept 330 x 247 and the stamp above it: 330 x 293.
        assertEquals("the signature and stamp in both boxes", 2, pictures(pdf.pdfPath).stream().filter(size -> size[0] == 330 && size[1] == 293).count());
        assertTrue("the customer's box beside the seller's: " + text, text.contains("Customer Seller"));
    }

    /**
     * From an invoice's PDF screen, the print settings: the seller's name, tel, mobile, address, postcode and codes, the
     * letterhead title and the text under it, the invoice's general description, "Number the invoices" from 5000, the amount in
     * words, the codes and the seller's box turned on; the proforma's description from its own PDF screen. The next invoice
     * PDF and the PDF of a proforma made then (PishfactorExportTask) print each; each switch turned off, its part is gone.
     */
    @Test
    public void printSettingsReachTheInvoiceAndTheProformaPdf() throws Exception {
        long invoiceId = storeInvoice("Rahimi", "Green Tea", 1500, 3, 201);
        ProductDetail tea = new ProductDetail();
        tea.nameProduct = "Black Tea";
        run(c -> db().daoProduct().insert(tea, c));
        PdfFactorSettingsActivity print = printSettings(openFoundInvoice("Rahimi"));
        print.binding.textName.setText("Lorvan Shop");
        print.binding.textTel.setText("021-5550");
        print.binding.textMobile.setText("0912-5551");
        print.binding.textAddress.setText("12 Bazaar Street");
        print.binding.textPostCode.setText("11369");
        print.binding.textEghtesadi.setText("ECO-411");
        print.binding.textMeli.setText("NAT-0077");
        print.binding.textSarbarg.setText("Lorvan Trading");
        print.binding.textDesTitle.setText("Teas and spices");
        print.binding.textTitle.setText("Lorvan Tea House");
        print.binding.textPublicFactor.setText("Paid on delivery");
        print.binding.textStartSerial.setText("5000");
        java.util.function.Function<PdfFactorSettingsActivity, CompoundButton[]> switches = screen -> new CompoundButton[] {screen.binding.switchSerial,
                screen.binding.checkAmountHorof, screen.binding.checkPayRoz, screen.binding.checkBoxForoshande, screen.binding.switchDes, screen.binding.switchPublicDes};
        for (CompoundButton on : switches.apply(print)) on.setChecked(true);
        print.binding.btnSave.performClick();
        await("the settings stored", () -> storedSettings().startNumSerial == 5000 && storedSettings().isShowSerial);
        String[] parts = {"Lorvan Shop", "021-5550 0912-5551", "12 Bazaar Street", "11369", "ECO-411", "NAT-0077", "Lorvan Trading", "Teas and spices"};
        String invoice = pdfText(openFoundInvoice("Rahimi"));
        for (String part : parts) assertTrue(part + " on the invoice: " + invoice, invoice.contains(part));
        assertTrue("numbered, the amount in words, the description: " + invoice, invoice.contains("Serial : 201") && invoice.contains("four thousand five hundred Toman") && invoice.contains("Paid on delivery"));
        assertTrue("the store title on its own line over the invoice's type: " + invoice, invoice.matches("(?s).*Lorvan Tea House\\s+Sales invoice.*"));

        newProforma("Rahimi", "Office supplies");
        print = printSettings(proformaPdf());
        print.binding.switchDes.setChecked(true);
        print.binding.switchPublicDes.setChecked(true);
        print.binding.textPishFactor.setText("Valid for a week");
        print.binding.btnSave.performClick();
        await("the proforma's description stored", () -> "Valid for a week".equals(storedSettings().desPublicPishFactor) && storedSettings().isShowDesPishFact);
        String proforma = pdfText(proformaPdf());
        for (String part : parts) assertTrue(part + " on the proforma: " + proforma, proforma.contains(part));
        assertTrue("numbered from 5000, the amount in words, the description: " + proforma, proforma.contains("Serial : 5001")
                && proforma.contains("eight thousand five hundred Toman") && proforma.contains("Valid for a week"));

        print = printSettings(openFoundInvoice("Rahimi"));
        for (CompoundButton off : switches.apply(print)) off.setChecked(false);
        print.binding.btnSave.performClick();
        await("the switches stored off", () -> !storedSettings().isShowSerial && !storedSettings().isShowBoxForoshande && !storedSettings().isShowDesFact);
        print = printSettings(proformaPdf());
        print.binding.switchDes.setChecked(false);
        print.binding.btnSave.performClick();
        await("the proforma's description stored off", () -> !storedSettings().isShowDesPishFact);
        long proformaId = ((List<PishFactorInfo>) run(c -> db().daoPishFactor().clearPishFactors(c))).get(0).idPishFactor;
        for (String[] pdf : new String[][] {{pdfText(openFoundInvoice("Rahimi")), "Number : " + invoiceId}, {pdfText(proformaPdf()), "Number : " + proformaId}}) {
            assertTrue("the head, the number its own, the buyer: " + pdf[0], pdf[0].contains("Lorvan Trading") && pdf[0].contains("Teas and spices") && pdf[0].contains(pdf[1])
                    && pdf[0].contains("Customer: Rahimi"));
            for (String gone : new String[] {"Serial", "ECO-411", "NAT-0077", "021-5550", "thousand", "Paid on delivery", "Valid for a week"}) {
                assertFalse(gone + " gone with its switch: " + pdf[0], pdf[0].contains(gone));
            }
        }
    }

    /**
     * The print settings' layout dialog: its boxes open as stored; "Column lines" turned on, "Coloured rows" off and the
     * topic on are stored (VisibilityCoroutine, setSettingsIsShowTopicFact), open so again, and the next proforma PDF
     * draws lines between its columns and no longer colours every other row.
     */
    @Test
    public void theLayoutDialogsBoxesAreStoredAndChangeThePdf() throws Exception {
        storePersonAndProducts("Rahimi");
        newProforma("Rahimi", "Office supplies");
        PdfFactorActivity pdf = proformaPdf();
        pdfText(pdf);
        String before = pageContent(pdf.pdfPath);
        PdfFactorSettingsActivity print = printSettings(pdf);
        ShemaSettingDialogFragment layout = openLayout(print);
        await("the boxes show the stored flags", () -> layout.binding.chekShowColorRow.isChecked() && layout.binding.chekShowLineRows.isChecked());
        assertFalse(layout.binding.chekShowLineColumn.isChecked() || layout.binding.chekShowTopicFact.isChecked());
        layout.binding.chekShowLineColumn.performClick();
        await("column lines stored", () -> storedSettings().isShowLineCol);
        layout.binding.chekShowColorRow.performClick();
        await("coloured rows stored off", () -> !storedSettings().isShowRowColor);
        layout.binding.chekShowTopicFact.performClick();
        await("the topic stored", () -> new unnamed.ConfigService(RuntimeEnvironment.getApplication()).getBoolean("isShowTopicFact", false));
        layout.dismiss();
        idle();
        ShemaSettingDialogFragment again = openLayout(print);
        await("opened again as stored", () -> again.binding.chekShowLineColumn.isChecked() && !again.binding.chekShowColorRow.isChecked()
                && again.binding.chekShowTopicFact.isChecked() && again.binding.chekShowLineRows.isChecked());
        PdfFactorActivity next = proformaPdf();
        pdfText(next);
        String after = pageContent(next.pdfPath);
        PdfPrintSettings stored = storedSettings();
        assertTrue("lines drawn between the columns in the dark colour", uses(after, stored.colorDark, "RG") > uses(before, stored.colorDark, "RG"));
        assertTrue("the second row no longer filled with the light colour", uses(after, stored.colorLight, "rg") < uses(before, stored.colorLight, "rg"));
    }

    /** The content stream of the first page of the PDF at [path]. */
    private static String pageContent(String path) throws Exception {
        PdfReader reader = new PdfReader(path);
        String content = new String(reader.getPageContent(1), "ISO-8859-1");
        reader.close();
        return content;
    }

    /** How often [content] sets [color] by the operator [op] ("rg" fills, "RG" strokes). */
    private static int uses(String content, int color, String op) {
        Matcher set = Pattern.compile("([\\d.]+) ([\\d.]+) ([\\d.]+) " + op + "\\b").matcher(content);
        int count = 0;
        while (set.find()) {
            if (Math.abs(Float.parseFloat(set.group(1)) * 255 - Color.red(color)) < 1 && Math.abs(Float.parseFloat(set.group(2)) * 255 - Color.green(color)) < 1
                    && Math.abs(Float.parseFloat(set.group(3)) * 255 - Color.blue(color)) < 1) count++;
        }
        return count;
    }

    /** The proforma report's row, its PDF label: the proforma's PDF screen. */
    private static PdfFactorActivity proformaPdf() throws Exception {
        C5DFWPish report = fromMenu("img_rep", "crd_menu_rep_pishfactor", C5DFWPish.class);
        RecyclerView list = (RecyclerView) report.binding.recycler;
        await("the proforma is listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        shows(list, "Rahimi");
        find(list.getChildAt(0), "PDF").performClick();
        idle();
        return started(report, PdfFactorActivity.class);
    }

    /** The PDF screen's settings button: the print settings, loaded, with "More details" tapped and laid out. */
    private static PdfFactorSettingsActivity printSettings(PdfFactorActivity pdf) throws Exception {
        pdf.findViewById(id("img_stting_pdf")).performClick();
        PdfFactorSettingsActivity print = started(pdf, PdfFactorSettingsActivity.class);
        await("print settings loaded", () -> String.valueOf(print.binding.textStartSerial.getText()).length() > 0);
        print.binding.tvShowMore.performClick();
        idle();
        return print;
    }

    /** The print settings saved, "Show the logo" stored as the logo's flag and "Show the signature" as the stamp and signature's; the invoice's PDF screen opened again. */
    private static PdfFactorActivity saved(PdfFactorSettingsActivity print) throws Exception {
        print.binding.btnSave.performClick();
        boolean logo = print.binding.switchLogo.isChecked(), signature = print.binding.switchSignature.isChecked();
        await("each switch stored as its own flag", () -> storedSettings().isShowLogo == logo && storedSettings().isShowMohrEmza == signature);
        return openFoundInvoice("Rahimi");
    }

    /** Whether the first page of [pdf]'s invoice PDF holds a picture beside the seller's box, which holds the seller's signature while "Show the signature" is on. */
    private static boolean pictured(PdfFactorActivity pdf) throws Exception {
        assertTrue(pdfText(pdf).contains("Rahimi"));
        // The seller's box: the signature (its pad 600 x 300, kept 330 wide), the stamp above it while one is kept.
        boolean stamp = new File(pdf.getFilesDir(), "image/file_mohr").exists(), signed = storedSettings().isShowMohrEmza;
        List<int[]> sizes = pictures(pdf.pdfPath);
        assertTrue("the seller's signature printed while \"Show the signature\" is on, with the stamp while kept",
                signed ? sizes.stream().anyMatch(size -> size[0] == 330 && (size[1] > 165) == stamp) : sizes.stream().noneMatch(size -> size[0] == 330));
        return sizes.stream().anyMatch(size -> size[0] != 330);
    }

    /** The delete icon of the picture field in [field]: its kept [file] is deleted and the field shows no picture. */
    private static void deletePicture(PdfFactorSettingsActivity print, String field, File file) throws Exception {
        View picker = print.getSupportFragmentManager().findFragmentById(id(field)).requireView();
        picker.findViewById(id("img_del_img_obj2")).performClick();
        ImageView shown = picker.findViewById(id("img_object2"));
        await(file.getName() + " deleted, its field empty", () -> !file.exists() && shadowOf(shown.getDrawable()).getCreatedFromResId() == R.drawable.no_image);
    }

    /**
     * The picture field in [field] of the print settings: its add button, [source] in the source dialog, the source's
     * screen answering [answer] (the camera writes its photo where it was asked to), the crop; the picture is kept under
     * the field's file name, shown on the field, and its tap opens the full-screen view of that file. The kept file.
     */
    private static File pickPicture(PdfFactorSettingsActivity print, String field, String source, Intent answer) throws Exception {
        ImageCropFragment picker = (ImageCropFragment) print.getSupportFragmentManager().findFragmentById(id(field));
        picker.requireView().findViewById(id("tv_image_add")).performClick();
        idle();
        ((DialogFragment) picker.getChildFragmentManager().findFragmentByTag("dlgFrgAddGrope")).requireView().findViewById(id(source)).performClick();
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(print).getNextStartedActivityForResult();
        File temp = new File(picker.repositoryFile.tempDirectoryPath(), "temp_image_file");
        if (MediaStore.ACTION_IMAGE_CAPTURE.equals(asked.intent.getAction())) png(temp);
        ImageView shown = picker.requireView().findViewById(id("img_object2"));
        Drawable empty = shown.getDrawable();
        answerThenCrop(print, picker, asked, answer, temp);
        File kept = new File(picker.repositoryFile.getImageDir(), picker.fileName);
        await("the picture kept and shown on its field", () -> kept.exists() && shown.getDrawable() != empty);
        shown.performClick();
        Intent preview = shadowOf(print).getNextStartedActivity();
        assertEquals(PRW.class.getName(), preview.getComponent().getClassName());
        assertEquals(kept.getAbsolutePath(), preview.getBundleExtra("intent_parameters").getString("path_Image"));
        return kept;
    }

    /** The print settings' layout button: the layout dialog. */
    private static ShemaSettingDialogFragment openLayout(PdfFactorSettingsActivity print) {
        ((View) print.binding.btnSettings).performClick();
        idle();
        return (ShemaSettingDialogFragment) print.getSupportFragmentManager().findFragmentByTag("fragment_shema_setting");
    }

    /** The print settings' layout button, its colour popup's button: the colour plate, once the dialog has read the current colour. */
    private static ColorPickerDialogFragment openColorPlate(PdfFactorSettingsActivity print) throws Exception {
        ShemaSettingDialogFragment layout = openLayout(print);
        await("the current colour read", () -> layout.getViewModel().getColorEvents().getValue() != null);
        layout.binding.imgColorPalate.performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(id("btn_color_plate")).performClick();
        idle();
        return (ColorPickerDialogFragment) layout.getChildFragmentManager().findFragmentByTag("fragment_color_plate");
    }

    private static int cardCount() {
        try {
            return ((List<?>) run(c -> db().daoHesabList().updateHesabList(c))).size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static int count(String table) {
        try (android.database.Cursor c = db().getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM " + table)) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /** The person [name] and the products Green Tea and Black Tea, stored as their screens store them. */
    private static long storePersonAndProducts(String name) throws Exception {
        MyDB db = db();
        long personId = run(c -> db.daoPersonal().insertPersonal(new PersonalRecord(name), c));
        for (String productName : new String[] {"Green Tea", "Black Tea"}) {
            ProductDetail product = new ProductDetail();
            product.nameProduct = productName;
            product.unitPriceAmountProduct = product.unitPriceTotalProduct = 1500.0;
            run(c -> db.daoProduct().insert(product, c));
        }
        return personId;
    }

    /**
     * Two proformas selected in the proformas report go out through the transfer screen's export form
     * to a JSON file; the database's proformas, products and persons are then emptied.
     */
    private static File exportTwoProformas() throws Exception {
        storePersonAndProducts("Rahimi");
        MyDB db = db();
        run(c -> db.daoPersonal().insertPersonal(new PersonalRecord("Karimi"), c));
        newProforma("Rahimi", "Office supplies");
        newProforma("Karimi", "Kitchen");

        C5DFWPish report = fromMenu("img_rep", "crd_menu_rep_pishfactor", C5DFWPish.class);
        RecyclerView list = (RecyclerView) report.binding.recycler;
        await("both listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        shows(list, "Rahimi");
        list.getChildAt(0).performLongClick();
        list.getChildAt(1).performClick();
        idle();
        report.findViewById(id("btn_selected_pish_factor_menu")).performClick();
        TransferActivity out = started(report, TransferActivity.class);
        await("the export form", () -> out.exportDialog != null);
        out.exportDialog.senderName.setText("Lorvan Shop");
        out.exportDialog.save.performClick();
        await("the file written", () -> out.exportPath != null);
        File file = new File(out.exportPath);
        String json = new String(Files.readAllBytes(file.toPath()), "UTF-8");
        assertTrue(json, json.contains("Rahimi") && json.contains("Karimi") && json.contains("Black Tea"));

        for (String table : new String[] {"riz_pish_fact", "pish_factor", "product", "personal"}) {
            db.getOpenHelper().getWritableDatabase().execSQL("DELETE FROM " + table);
        }
        return file;
    }

    /** The first inbox entry's menu, then its item [action] (2 saves to proformas, 3 makes an invoice). */
    private static void inboxAction(RecyclerView inbox, int action) {
        shows(inbox, "");
        inbox.getChildAt(0).findViewById(id("more")).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(action));
    }

    /** Home's add menu, its proforma card: today, the person, the topic, two lines (3 Green Tea at 1500, 2 Black Tea at 2000), saved. */
    private static void newProforma(String person, String topic) throws Exception {
        FragmentActivity home = launch();
        home.findViewById(id("img_add")).performClick();
        idle();
        home.getSupportFragmentManager().findFragmentById(id("frm_menu")).getView().findViewById(id("card_pish_fact_home")).performClick();
        idle();
        // The screen's controller is kept to bring it back to the front after the lines screen.
        ActivityController<Pishfact> screen = Robolectric.buildActivity(Pishfact.class, shadowOf(home).getNextStartedActivity()).setup();
        idle();
        Pishfact proforma = screen.get();
        pickToday(proforma, proforma.findViewById(id("tv_pish_date_fact_forosh")));
        pickPerson(proforma, proforma.findViewById(id("tv_pish_pers_fact_forosh2")), person);
        proforma.binding.factorForoshEdit.setText(topic);

        proforma.findViewById(id("riz_btn_pish")).performClick();
        idle();
        RizFactActivity rows = started(proforma, RizFactActivity.class);
        String[][] lines = {{"Green Tea", "3", "1500"}, {"Black Tea", "2", "2000"}};
        RecyclerView added = (RecyclerView) rows.binding.itemsList;
        for (int i = 0; i < lines.length; i++) {
            ((CusAutoTextInput) rows.binding.productNameInput).getMyEditText().setText(lines[i][0]);
            ((CusNumberEditQty) rows.binding.quantityInput).getEditText1().setText(lines[i][1]);
            ((CusPoolEditText) rows.binding.unitPriceInput).getEditText1().setText(lines[i][2]);
            ((View) rows.binding.addButton).performClick();
            int count = i + 1;
            await("line " + count + " added", () -> added.getAdapter() != null && added.getAdapter().getItemCount() == count);
        }
        ((View) rows.binding.closeButton).performClick();
        idle();
        screen.pause().resume();
        await("the proforma has its lines", () -> proforma.hasDetails);

        proforma.findViewById(id("btn_save_pishfact")).performClick();
        await("the screen closes after saving", proforma::isFinishing);
    }

    /** The text of the first page of the PDF that [pdf] writes (the first PDF of a run loads the fonts, which takes a while). */
    static String pdfText(PdfFactorActivity pdf) throws Exception {
        for (int i = 0; i < 600 && pdf.pdfPath.isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue("PDF written", pdf.pdfPath.length() > 0);
        PdfReader reader = new PdfReader(pdf.pdfPath);
        String text = new PdfTextExtractor(reader).getTextFromPage(1);
        reader.close();
        return text;
    }
}
