package com.lorvanex.personal;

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
import unnamed.PersonalRecord;

/** The persons' jobs as a user runs them from Home's persons list: add, edit and search. */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {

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

    /** The app's persons DAO, as the program's component hands it out. */
    private static DaoPersonal dao() {
        AppComponent component = (AppComponent) ((GeneratedComponentHolder) RuntimeEnvironment.getApplication()).generatedComponent();
        return (DaoPersonal) component.daoPersonalProvider.get();
    }

    @SuppressWarnings("unchecked")
    private static List<PersonalRecord> stored(String name) throws Exception {
        return (List<PersonalRecord>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao().findPersonalByName(name, c));
    }

    /** The row text of the list that shows [text], once the list is laid out; null if none does. */
    private static TextView row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return find(list, text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Stores a person through the app's DAO, as an earlier add would have. */
    private static void seed(String name, String mobile) throws Exception {
        PersonalRecord person = new PersonalRecord(name);
        person.setMobile(mobile);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> dao().insertPersonal(person, c));
    }

    /** Home, then the persons list. */
    private static ActivityController<D36SR> personsList() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.img_pers).performClick();
        return next(home, D36SR.class);
    }

    @Test
    public void addPersonFromTheList() throws Exception {
        ActivityController<D36SR> list = personsList();
        list.get().findViewById(R.id.btn_add_pers2).performClick();
        CEFd9 form = next(list.get(), CEFd9.class).get();
        type(form, R.id.edt_name_newpers, "Darius Test");
        type(form, R.id.edt_mob_newpers, "09121234567");
        form.findViewById(R.id.tv_save_newpers_a).performClick();
        until(form::isFinishing);

        List<PersonalRecord> rows = stored("Darius Test");
        assertEquals(1, rows.size());
        assertEquals("09121234567", rows.get(0).getMobile());
        assertTrue("the form closes after saving", form.isFinishing());

        list.pause().resume();
        RecyclerView recycler = list.get().findViewById(R.id.recycler_person);
        until(() -> row(recycler, "Darius Test") != null);
        assertNotNull("the list shows the new person", row(recycler, "Darius Test"));
    }

    @Test
    public void editPersonFromTheList() throws Exception {
        seed("Roya Before", "09120000001");
        ActivityController<D36SR> list = personsList();
        RecyclerView recycler = list.get().findViewById(R.id.recycler_person);
        until(() -> row(recycler, "Roya Before") != null);
        row(recycler, "Roya Before").performClick();
        CEFd9 form = next(list.get(), CEFd9.class).get();
        until(() -> "Roya Before".equals(((CusEditTextInput) form.findViewById(R.id.edt_name_newpers)).getEditText1().getText().toString()));
        type(form, R.id.edt_name_newpers, "Roya After");
        type(form, R.id.edt_mob_newpers, "09120000002");
        form.findViewById(R.id.tv_save_newpers_a).performClick();
        until(form::isFinishing);

        assertEquals(0, stored("Roya Before").size());
        List<PersonalRecord> rows = stored("Roya After");
        assertEquals(1, rows.size());
        assertEquals("09120000002", rows.get(0).getMobile());
        list.pause().resume();
        until(() -> row(recycler, "Roya After") != null);
        assertNotNull("the list shows the changed name", row(recycler, "Roya After"));
    }

    @Test
    public void searchTheList() throws Exception {
        seed("Kamran Search", "09121111111");
        seed("Leila Other", "09122222222");
        ActivityController<D36SR> list = personsList();
        RecyclerView recycler = list.get().findViewById(R.id.recycler_person);
        until(() -> row(recycler, "Leila Other") != null);
        type(list.get(), R.id.edt_sr_pers2, "Kamran");
        until(() -> row(recycler, "Leila Other") == null);
        assertNotNull(row(recycler, "Kamran Search"));
        assertEquals(null, row(recycler, "Leila Other"));
    }
}
