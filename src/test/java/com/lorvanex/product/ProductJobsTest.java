package com.lorvanex.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppComponent;
import unnamed.GeneratedComponentHolder;
import unnamed.ProductDetail;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

/** The products' jobs as a user runs them from Home: add a product from the products list. */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    private static Activity launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, intent).setup().get();
        idle();
        return home;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    /** Builds the screen that [from] started last, as the system would. */
    private static <T extends Activity> ActivityController<T> next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(screen.getSimpleName() + " not started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        idle();
        return controller;
    }

    /** Idles the main looper until [done] holds: the screens' jobs run on background dispatchers and post back. */
    private static void until(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    private static void type(Activity screen, int id, String text) {
        ((CusEditTextInput) screen.findViewById(id)).getEditText1().setText(text);
    }

    /** The app's products DAO, as the program's component hands it out. */
    private static DaoProduct dao() {
        AppComponent component = (AppComponent) ((GeneratedComponentHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        return (DaoProduct) component.daoProductProvider.get();
    }

    private static ProductDetail stored(String name) throws Exception {
        return (ProductDetail) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao().findByName(name, c));
    }
    private static boolean listShows(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) if (shows(list.getChildAt(i), text)) return true;
        return false;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) if (shows(group.getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void addProductFromTheList() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.img_kala_home).performClick();
        ActivityController<ProductListActivity> list = next(home, ProductListActivity.class);
        list.get().findViewById(R.id.flot_add_kala).performClick();
        ProductFormActivity form = next(list.get(), ProductFormActivity.class).get();
        type(form, R.id.edt_name_newkala, "Green Tea 500g");
        ((CusPoolEditText) form.findViewById(R.id.amount_forosh_newkala)).getEditText1().setText("125000");
        ((CusAutoTextInput) form.findViewById(R.id.auto_vahed_kala_new)).getMyEditText().setText("Box");
        idle();
        form.findViewById(R.id.btn_save_kala).performClick();
        until(form::isFinishing);

        ProductDetail row = stored("Green Tea 500g");
        assertNotNull("the product is stored", row);
        assertEquals(125000.0, row.unitPriceAmountProduct, 0.001);
        assertTrue("the form closes after saving", form.isFinishing());

        list.pause().resume();
        until(() -> listShows(list.get().findViewById(R.id.recycle_show_kala_list), "Green Tea 500g"));
        assertTrue("the list shows the new product", listShows(list.get().findViewById(R.id.recycle_show_kala_list), "Green Tea 500g"));
    }
}
