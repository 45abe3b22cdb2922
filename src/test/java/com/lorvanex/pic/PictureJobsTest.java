package com.lorvanex.pic;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.clearFileProviderCache;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.AppRun;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.factor.FactorActivity;
import com.lorvanex.factor.RizFactActivity;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.product.ProductListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import unnamed.FileHelper;
import unnamed.ImagePickerFragment;
import unnamed.ImageRecord;
import unnamed.ProductDetail;
import unnamed.ReportAdapter;

/** A picture attached to a new product: add image, gallery, crop, shown in the picker, stored with the product. */
@RunWith(RobolectricTestRunner.class)
public class PictureJobsTest {

    /** A small real PNG written to [file]. */
    private static void png(File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Home, products, add: the new product's form, its picture picker's source dialog open and [source] (btn_gallery, btn_cam) tapped. */
    private static ProductFormActivity formWithSource(String source) throws Exception {
        Activity home = launch();
        home.findViewById(R.id.img_kala_home).performClick();
        ProductListActivity list = started(home, ProductListActivity.class);
        list.findViewById(R.id.flot_add_kala).performClick();
        ProductFormActivity form = started(list, ProductFormActivity.class);
        ImagePickerFragment picker = picker(form);
        assertNotNull("the product form shows the picture picker", picker);
        picker.getView().findViewById(id("btn_add_image")).performClick();
        idle();
        DialogFragment dialog = (DialogFragment) picker.getChildFragmentManager().findFragmentByTag("dlgFrgAddGrope");
        dialog.getView().findViewById(id(source)).performClick();
        idle();
        return form;
    }

    private static ImagePickerFragment picker(ProductFormActivity form) {
        return (ImagePickerFragment) form.getSupportFragmentManager().findFragmentById(id("frm_add_image"));
    }

    /** [source]'s screen answers with [answer]; the crop screen (the library's own activity) writes its output where it was asked to and answers with it. */
    @SuppressWarnings("unchecked")
    private static void answerThenCrop(ProductFormActivity form, ShadowActivity.IntentForResult source, Intent answer) throws Exception {
        ShadowActivity screen = shadowOf(form);
        ImagePickerFragment picker = picker(form);
        try {
            screen.receiveResult(source.intent, Activity.RESULT_OK, answer);
        } catch (NoClassDefFoundError e) {
            // The build's uCrop (2.2.0) is a support-library one: its crop activity can't be loaded, so UCrop.getIntent
            // fails in launchCrop. The crop is started as launchCrop starts it: to the temp file of the image folder.
            assertEquals("android/support/v7/app/AppCompatActivity", e.getMessage());
            Field launcher = ImagePickerFragment.class.getDeclaredField("cropLauncher");
            launcher.setAccessible(true);
            Uri target = Uri.fromFile(new File(picker.getRepositoryFile().getImageDirPath(), "temp_image_file"));
            ((ActivityResultLauncher<Intent>) launcher.get(picker)).launch(new Intent()
                    .setClassName(form, "com.yalantis.ucrop.UCropActivity").putExtra("com.yalantis.ucrop.OutputUri", target));
        }
        idle();
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertNotNull("the picture goes to cropping", crop);
        Uri output = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        png(new File(output.getPath()));
        screen.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));
    }

    @Test
    public void pictureFromTheGalleryIsCroppedShownAndStoredWithTheProduct() throws Exception {
        ProductFormActivity form = formWithSource("btn_gallery");
        ImagePickerFragment picker = picker(form);
        // The gallery answers with a picture of the app's cache.
        File picked = new File(form.getCacheDir(), "picked.png");
        png(picked);
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        answerThenCrop(form, gallery, new Intent().setData(Uri.fromFile(picked)));

        RecyclerView pictures = picker.getView().findViewById(id("recycle_image_frg"));
        await("the picker lists the cropped picture", () -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, pictures.getVisibility());

        ((CusEditTextInput) form.findViewById(R.id.edt_name_newkala)).getEditText1().setText("Photo Frame");
        ((CusPoolEditText) form.findViewById(R.id.amount_forosh_newkala)).getEditText1().setText("90000");
        ((CusAutoTextInput) form.findViewById(R.id.auto_vahed_kala_new)).getMyEditText().setText("Piece");
        idle();
        form.findViewById(R.id.btn_save_kala).performClick();
        await("the form closes after saving", form::isFinishing);

        ProductDetail product = run(c -> db().daoProduct().findByName("Photo Frame", c));
        assertNotNull("the product is stored", product);
        List<ImageRecord> stored = run(c -> db().daoImage().getImagesByOwner(1, product.id, c));
        assertEquals("the product's picture is stored", 1, stored.size());
        assertEquals(picker.images.get(0).path, stored.get(0).path);
        assertEquals(true, new File(stored.get(0).path).exists());
    }

    /** The camera's photo (after the camera permission is granted) goes through the crop to the picker's list, as a gallery picture does. */
    @Test
    public void photoFromTheCameraIsCroppedAndListedInThePicker() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        clearFileProviderCache();
        ProductFormActivity form = formWithSource("btn_cam");
        ShadowActivity.IntentForResult camera = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera writes its photo where it was asked to: the picker's temp image file.
        png(new File(picker(form).getRepositoryFile().getTempImageDirPath(), "temp_image_file"));
        answerThenCrop(form, camera, new Intent());

        RecyclerView pictures = picker(form).getView().findViewById(id("recycle_image_frg"));
        await("the picker lists the photo", () -> pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 1);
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

    /**
     * Two products, one with a stored picture: in the product list that an invoice's lines open, the picture-less
     * product's picture only says that no file is found; the other's opens the full-screen view with its picture.
     */
    @Test
    public void aProductsStoredPictureOpensFullScreenFromTheProductList() throws Exception {
        File stored = new File(new FileHelper(RuntimeEnvironment.getApplication()).getImageDir(), "frame.png");
        long framed = product("Photo Frame", stored);
        product("Tea Cup", null);
        AppRun.subscribe();
        FactorActivity invoice = AppRun.fromMenu("img_add", "card_fact_forosh", FactorActivity.class);
        invoice.findViewById(id("riz_btn")).performClick();
        RizFactActivity lines = started(invoice, RizFactActivity.class);
        lines.findViewById(id("img_show_lish_riz_kala")).performClick();
        ProductListActivity list = started(lines, ProductListActivity.class);
        RecyclerView products = list.findViewById(id("recycle_show_kala_list"));
        await("both products listed", () -> AppRun.shows(products, "Tea Cup") && AppRun.shows(products, "Photo Frame"));

        tapPicture(products, "Tea Cup");
        await("no file found", () -> ShadowToast.getLatestToast() != null
                && AppRun.find(ShadowToast.getLatestToast().getView(), list.getString(R.string.file_not_found)) != null);
        assertNull(shadowOf(list).getNextStartedActivity());

        tapPicture(products, "Photo Frame");
        await("the full-screen view starts", () -> shadowOf(list).peekNextStartedActivity() != null);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(PRW.class.getName(), next.getComponent().getClassName());
        // Built but not laid out: the legacy graphics of the test host can't decode a file's image (ImageDecoder).
        PRW full = Robolectric.buildActivity(PRW.class, next).create().start().postCreate(null).resume().get();
        RecyclerView gallery = full.findViewById(id("recycle_gallery"));
        await("the product's picture listed", () -> gallery.getAdapter() != null && gallery.getAdapter().getItemCount() == 1);
        assertEquals(framed, full.getIntentParams().first);
        assertEquals(stored.getPath(), ((ImageRecord) ((ReportAdapter) gallery.getAdapter()).items.get(0)).path);
    }
}
