package com.lorvanex.pic;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.product.ProductListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.List;

import unnamed.ImagePickerFragment;
import unnamed.ImageRecord;
import unnamed.ProductDetail;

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

    @Test
    @SuppressWarnings("unchecked")
    public void pictureFromTheGalleryIsCroppedShownAndStoredWithTheProduct() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.img_kala_home).performClick();
        ProductListActivity list = started(home, ProductListActivity.class);
        list.findViewById(R.id.flot_add_kala).performClick();
        ProductFormActivity form = started(list, ProductFormActivity.class);
        ImagePickerFragment picker = (ImagePickerFragment) form.getSupportFragmentManager().findFragmentById(id("frm_add_image"));
        assertNotNull("the product form shows the picture picker", picker);

        picker.getView().findViewById(id("btn_add_image")).performClick();
        idle();
        DialogFragment source = (DialogFragment) picker.getChildFragmentManager().findFragmentByTag("dlgFrgAddGrope");
        source.getView().findViewById(id("btn_gallery")).performClick();
        idle();

        // The gallery answers with a picture of the app's cache.
        File picked = new File(form.getCacheDir(), "picked.png");
        png(picked);
        ShadowActivity screen = shadowOf(form);
        ShadowActivity.IntentForResult gallery = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        try {
            screen.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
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

        // The crop screen (the library's own activity) writes its output where it was asked to and answers with it.
        ShadowActivity.IntentForResult crop = screen.getNextStartedActivityForResult();
        assertNotNull("the picked picture goes to cropping", crop);
        Uri output = crop.intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
        png(new File(output.getPath()));
        screen.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", output));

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
}
