package com.lorvanex.personal;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.find;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.shows;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.PersonalRecord;

/** The persons' jobs as a user runs them from Home's persons list: add, edit and search. */
@RunWith(RobolectricTestRunner.class)
public class PersonJobsTest {

    private static void type(Activity screen, int id, String text) {
        ((CusEditTextInput) screen.findViewById(id)).getEditText1().setText(text);
    }

    private static List<PersonalRecord> stored(String name) throws Exception {
        return run(c -> db().daoPersonal().findPersonalByName(name, c));
    }

    /** A person stored through the app's DAO, as an earlier add would have left it. */
    private static void seed(String name, String mobile) throws Exception {
        PersonalRecord person = new PersonalRecord(name);
        person.setMobile(mobile);
        run(c -> db().daoPersonal().insertPersonal(person, c));
    }

    /** Home, then the persons list. */
    private static D36SR personsList() throws Exception {
        Activity home = launch();
        home.findViewById(R.id.img_pers).performClick();
        return started(home, D36SR.class);
    }

    @Test
    public void addPersonFromTheList() throws Exception {
        D36SR list = personsList();
        list.findViewById(R.id.btn_add_pers2).performClick();
        CEFd9 form = started(list, CEFd9.class);
        type(form, R.id.edt_name_newpers, "Darius Test");
        type(form, R.id.edt_mob_newpers, "09121234567");
        form.findViewById(R.id.tv_save_newpers_a).performClick();
        await("the form closes after saving", form::isFinishing);

        List<PersonalRecord> rows = stored("Darius Test");
        assertEquals(1, rows.size());
        assertEquals("09121234567", rows.get(0).getMobile());
        list.onResume();
        RecyclerView recycler = list.findViewById(R.id.recycler_person);
        await("the list shows the new person", () -> shows(recycler, "Darius Test"));
    }

    @Test
    public void editPersonFromTheList() throws Exception {
        seed("Roya Before", "09120000001");
        D36SR list = personsList();
        RecyclerView recycler = list.findViewById(R.id.recycler_person);
        await("the list shows the person", () -> shows(recycler, "Roya Before"));
        find(recycler, "Roya Before").performClick();
        CEFd9 form = started(list, CEFd9.class);
        await("the form shows the stored person", () -> "Roya Before".equals(((CusEditTextInput) form.findViewById(R.id.edt_name_newpers)).getEditText1().getText().toString()));
        type(form, R.id.edt_name_newpers, "Roya After");
        type(form, R.id.edt_mob_newpers, "09120000002");
        form.findViewById(R.id.tv_save_newpers_a).performClick();
        await("the form closes after saving", form::isFinishing);

        assertEquals(0, stored("Roya Before").size());
        List<PersonalRecord> rows = stored("Roya After");
        assertEquals(1, rows.size());
        assertEquals("09120000002", rows.get(0).getMobile());
        list.onResume();
        await("the list shows the changed name", () -> shows(recycler, "Roya After"));
    }

    @Test
    public void searchTheList() throws Exception {
        seed("Kamran Search", "09121111111");
        seed("Leila Other", "09122222222");
        D36SR list = personsList();
        RecyclerView recycler = list.findViewById(R.id.recycler_person);
        await("the list shows both persons", () -> shows(recycler, "Leila Other") && shows(recycler, "Kamran Search"));
        type(list, R.id.edt_sr_pers2, "Kamran");
        await("the search leaves out the other person", () -> !shows(recycler, "Leila Other"));
        assertFalse(!shows(recycler, "Kamran Search"));
    }
}
