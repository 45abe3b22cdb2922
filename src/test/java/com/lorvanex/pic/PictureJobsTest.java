package com.lorvanex.pic;

import static com.lorvanex.AppRun.answerThenCrop;
import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.galleryPicture;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.listed;
import static com.lorvanex.AppRun.picker;
import static com.lorvanex.AppRun.png;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.source;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.AppRun;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.factor.FactorActivity;
import com.lorvanex.factor.RizFactActivity;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.product.ProductListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.List;

import unnamed.CashItem;
import unnamed.FileHelper;
import unnamed.Image;
import unnamed.ImagePickerFragment;
import unnamed.ImageRecord;
import unnamed.PersonalRecord;
import unnamed.ProductDetail;
import unnamed.ReportAdapter;

/** A picture attached to a new product: add image, gallery, crop, shown in the picker, stored with the product. */
@RunWith(RobolectricTestRunner.class)
public class PictureJobsTest {

    /** Home, then the products list. */
    private static ProductListActivity productList() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.img_kala_home).performClick();
        return started(home, ProductListActivity.class);
    }

    /** Home, products, add: the new product's form, its picture picker's source dialog open and [source] (btn_gallery, btn_cam) tapped. */
    private static ProductFormActivity formWithSource(String source) throws Exception {
        ProductListActivity list = productList();
        list.findViewById(R.id.flot_add_kala).performClick();
        ProductFormActivity form = started(list, ProductFormActivity.class);
        assertNotNull("the product form shows the picture picker", picker(form));
        source(form, source);
        return form;
    }

    /**
     * Two gallery pictures on a new product: stored in the images folder with the product, they open full screen from
     * the product list of an invoice's lines, and the product's edit form lists them, their files kept; one deleted
     * there and saved, its row is gone and the form reopened lists only the other.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureFromTheGalleryIsCroppedShownAndStoredWithTheProduct() throws Exception {
        ProductFormActivity form = formWithSource("btn_gallery");
        ImagePickerFragment picker = picker(form);
        galleryPicture(form, 1);
        source(form, "btn_gallery");
        galleryPicture(form, 2);

        ((CusEditTextInput) form.findViewById(R.id.edt_name_newkala)).getEditText1().setText("Photo Frame");
        ((CusPoolEditText) form.findViewById(R.id.amount_forosh_newkala)).getEditText1().setText("90000");
        ((CusAutoTextInput) form.findViewById(R.id.auto_vahed_kala_new)).getMyEditText().setText("Piece");
        idle();
        form.findViewById(R.id.btn_save_kala).performClick();
        await("the form closes after saving", form::isFinishing);

        ProductDetail product = run(c -> db().daoProduct().findByName("Photo Frame", c));
        assertNotNull("the product is stored", product);
        List<ImageRecord> stored = run(c -> db().daoImage().getImagesByOwner(1, product.id, c));
        assertEquals("the product's pictures are stored", 2, stored.size());
        File images = new FileHelper(RuntimeEnvironment.getApplication()).getImageDir();
        for (ImageRecord image : stored) assertEquals(new File(images, image.getName()).getPath(), image.path);
        assertEquals(picker.images.get(0).name, stored.get(0).getName());

        AppRun.subscribe();
        ProductListActivity lines = linesProductList();
        RecyclerView linesProducts = lines.findViewById(id("recycle_show_kala_list"));
        await("the product listed", () -> AppRun.shows(linesProducts, "Photo Frame"));
        tapPicture(linesProducts, "Photo Frame");
        RecyclerView gallery = fullScreen(lines).findViewById(id("recycle_gallery"));
        await("both pictures listed full screen", () -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() == 2);

        ProductFormActivity edit = editForm("Photo Frame");
        listed(edit, 2);
        for (Image image : picker(edit).images) assertTrue(image.path + " kept", new File(image.path).exists());

        String kept = deleteFirstPicture(edit);
        edit.findViewById(R.id.btn_save_kala).performClick();
        await("the edit form closes after saving", edit::isFinishing);
        stored = run(c -> db().daoImage().getImagesByOwner(1, product.id, c));
        assertEquals("the deleted picture's row is gone", 1, stored.size());
        assertEquals(kept, stored.get(0).path);
        ProductFormActivity reopened = editForm("Photo Frame");
        listed(reopened, 1);
        assertEquals(kept, picker(reopened).images.get(0).path);
    }

    /** Home, products, the product [name]'s menu, edit: its edit form. */
    private static ProductFormActivity editForm(String name) throws Exception {
        ProductListActivity list = productList();
        RecyclerView products = list.findViewById(id("recycle_show_kala_list"));
        await("the product listed", () -> AppRun.shows(products, name));
        View row = AppRun.find(products, name);
        while (row.getParent() != products) row = (View) row.getParent();
        AppRun.dialogNaming(list, row, "menu_product", "tv_name_menu_kala_dlg", name).findViewById(R.id.tv_edit_menu_kala_dlg).performClick();
        return started(list, ProductFormActivity.class);
    }

    /** The first of the two pictures that [form]'s picker lists, deleted with its row's delete button; the other's path. */
    private static String deleteFirstPicture(FragmentActivity form) throws Exception {
        RecyclerView pictures = picker(form).getView().findViewById(id("recycle_image_frg"));
        String kept = (String) pictures.getChildAt(1).findViewById(id("tv_del_img_obj")).getTag();
        pictures.getChildAt(0).findViewById(id("tv_del_img_obj")).performClick();
        listed(form, 1);
        return kept;
    }

    /**
     * A cash receipt with two gallery pictures, saved from Home's add card: both are stored, the receipt reopened from
     * Home's last list lists both, and one deleted there and saved leaves the other's row alone.
     */
    @Test
    public void aCashReceiptsPicturesAreListedWhenItIsReopened() throws Exception {
        long sara = AppRun.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord("Sara"), c));
        NaghdActivity form = AppRun.fromMenu("img_add", "card_naghd", NaghdActivity.class);
        source(form, "btn_gallery");
        galleryPicture(form, 1);
        source(form, "btn_gallery");
        galleryPicture(form, 2);
        form.findViewById(id("rb_sel_new_naghd")).performClick();
        AppRun.pickToday(form, form.findViewById(id("tv_date_naghd")));
        ((CusPoolEditText) form.findViewById(id("edt_amount_naghd"))).getEditText1().setText("250000");
        AppRun.pickPerson(form, form.findViewById(id("tv_pers_naghd")), "Sara");
        form.findViewById(id("btn_save_new_naghd")).performClick();
        await("the form closes after saving", form::isFinishing);
        long receipt = AppRun.<List<CashItem>>run(c -> db().daoNaghd().deleteNaghd(sara, c)).get(0).id;
        assertEquals("the receipt's pictures are stored", 2, AppRun.<List<?>>run(c -> db().daoImage().getImagesByOwner(3, receipt, c)).size());

        FragmentActivity home = launch();
        home.findViewById(id("img_list_last")).performClick();
        idle();
        RecyclerView rows = home.getSupportFragmentManager().findFragmentById(id("frm_home")).getView().findViewById(id("recy_temp_las"));
        await("the receipt listed", () -> AppRun.shows(rows, "250,000"));
        rows.getChildAt(0).findViewById(id("img_open")).performClick();
        idle();
        NaghdActivity edit = started(home, NaghdActivity.class);
        listed(edit, 2);

        String kept = deleteFirstPicture(edit);
        edit.findViewById(id("btn_save_new_naghd")).performClick();
        await("the edit form closes after saving", edit::isFinishing);
        List<ImageRecord> stored = run(c -> db().daoImage().getImagesByOwner(3, receipt, c));
        assertEquals("the deleted picture's row is gone", 1, stored.size());
        assertEquals(kept, stored.get(0).path);
    }

    /** The camera's photo (after the camera permission is granted) goes through the crop to the picker's list, as a gallery picture does. */
    @Test
    public void photoFromTheCameraIsCroppedAndListedInThePicker() throws Exception {
        AppRun.grantCamera();
        ProductFormActivity form = formWithSource("btn_cam");
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes its photo where it was asked to: the picker's temp image file.
        png(new File(picker(form).getRepositoryFile().getTempImageDirPath(), "temp_image_file"));
        answerThenCrop(form, camera, new Intent());

        listed(form, 1);
        assertTrue(new File(picker(form).images.get(0).path).exists());
    }

    /** A product of the program's DAO, with a stored picture file when [picture] is given; its id. */
    private static long product(String name, File picture) throws Exception {
        ProductDetail product = new ProductDetail();
        product.nameProduct = name;
        long id = run(c -> db().daoProduct().insertProduct(product, c));
        if (picture != null) {
            png(picture);
            run(c -> db().daoImage().insertImage(new ImageRecord(id, 1, System.currentTimeMillis(), picture.getPath()), c));
        }
        return id;
    }

    /** The picture of the row of [rows] that shows [name], tapped. */
    private static void tapPicture(RecyclerView rows, String name) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.find(rows.getChildAt(i), name) != null) rows.getChildAt(i).findViewById(id("buy_img_list_kala")).performClick();
        }
        idle();
    }

    /** The product list that a new sale invoice's lines open (behind the subscription check). */
    private static ProductListActivity linesProductList() throws Exception {
        FactorActivity invoice = AppRun.fromMenu("img_add", "card_fact_forosh", FactorActivity.class);
        invoice.findViewById(id("riz_btn")).performClick();
        RizFactActivity lines = started(invoice, RizFactActivity.class);
        lines.findViewById(id("img_show_lish_riz_kala")).performClick();
        return started(lines, ProductListActivity.class);
    }

    /** The full-screen view that [list] started, laid out on a phone-sized screen once it shows a decoded picture. */
    private static PRW fullScreen(ProductListActivity list) throws Exception {
        await("the full-screen view starts", () -> shadowOf(list).peekNextStartedActivity() != null
                && PRW.class.getName().equals(shadowOf(list).peekNextStartedActivity().getComponent().getClassName()));
        Intent next = shadowOf(list).getNextStartedActivity();
        PRW full = Robolectric.buildActivity(PRW.class, next).setup().visible().get();
        android.widget.ImageView shown = (android.widget.ImageView) full.binding.third;
        await("the picture decoded and shown", () -> shown.getDrawable() != null && shown.getDrawable().getIntrinsicWidth() > 0);
        return full;
    }

    /**
     * Two products, one with a stored picture: in the product list that an invoice's lines open, the picture-less
     * product's picture only says that no file is found; the other's opens the full-screen view, laid out with its picture.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aProductsStoredPictureOpensFullScreenFromTheProductList() throws Exception {
        File stored = new File(new FileHelper(RuntimeEnvironment.getApplication()).getImageDir(), "frame.png");
        long framed = product("Photo Frame", stored);
        product("Tea Cup", null);
        AppRun.subscribe();
        ProductListActivity list = linesProductList();
        RecyclerView products = list.findViewById(id("recycle_show_kala_list"));
        await("both products listed", () -> AppRun.shows(products, "Tea Cup") && AppRun.shows(products, "Photo Frame"));

        tapPicture(products, "Tea Cup");
        await("no file found", () -> ShadowToast.getLatestToast() != null
                && AppRun.find(ShadowToast.getLatestToast().getView(), list.getString(R.string.file_not_found)) != null);
        assertNull(shadowOf(list).getNextStartedActivity());

        tapPicture(products, "Photo Frame");
        PRW full = fullScreen(list);
        RecyclerView gallery = full.findViewById(id("recycle_gallery"));
        await("the product's picture listed", () -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() == 1);
        assertEquals(framed, full.getIntentParams().first);
        assertEquals(stored.getPath(), ((ImageRecord) ((ReportAdapter) gallery.getAdapter()).items.get(0)).path);
    }
}
