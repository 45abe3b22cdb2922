package com.lorvanex.naghd;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.fromMenu;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.pickPerson;
import static com.lorvanex.AppRun.pickToday;
import static com.lorvanex.AppRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvanex.AppRun;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.CashItem;
import unnamed.PersonalRecord;

/** Cash jobs from Home's add menu: a receipt for a person, and a transfer between two persons, that the program holds. */
@RunWith(RobolectricTestRunner.class)
public class CashJobsTest {
    /** A person saved through the program's DAO; its id. */
    private static long person(String name) throws Exception {
        return AppRun.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord(name), c));
    }

    /** The person's cash rows, with the person's name and the topic joined (deleteNaghd's query). */
    private static List<CashItem> cashOf(long personId) throws Exception {
        return run(c -> db().daoNaghd().deleteNaghd(personId, c));
    }

    @Test
    public void aCashReceiptIsSavedForItsPerson() throws Exception {
        long personId = person("Sara");
        NaghdActivity screen = fromMenu("img_add", "card_naghd", NaghdActivity.class);
        screen.findViewById(id("rb_sel_new_naghd")).performClick();
        pickToday(screen, screen.findViewById(id("tv_date_naghd")));
        ((CusPoolEditText) screen.findViewById(id("edt_amount_naghd"))).getEditText1().setText("250000");
        ((CusAutoTextInput) screen.findViewById(id("edt_for_naghd"))).getMyEditText().setText("rent");
        pickPerson(screen, screen.findViewById(id("tv_pers_naghd")), "Sara");
        screen.findViewById(id("btn_save_new_naghd")).performClick();
        await("the screen closes after the save", screen::isFinishing);
        List<CashItem> rows = cashOf(personId);
        assertEquals(1, rows.size());
        CashItem row = rows.get(0);
        assertEquals(250000.0, row.amount, 0.0);
        assertTrue(row.isReceive);
        assertEquals("Sara", row.personName);
        assertEquals("rent", row.title);
        assertTrue(row.date > 0);
    }

    @Test
    public void aTransferIsSavedAsAReceiptFromThePayerAndAPaymentToTheReceiver() throws Exception {
        long payerId = person("Sara");
        long receiverId = person("Reza");
        XTRac screen = fromMenu("img_add", "card_havale", XTRac.class);
        pickToday(screen, screen.findViewById(id("tv_date_havale")));
        ((CusPoolEditText) screen.findViewById(id("edt_amount_havale"))).getEditText1().setText("90000");
        pickPerson(screen, screen.findViewById(id("tv_pers_pardakht_konande_havale")), "Sara");
        pickPerson(screen, screen.findViewById(id("tv_pers_daryaft_konande_havale")), "Reza");
        screen.findViewById(id("btn_save_new_havale")).performClick();
        await("the screen closes after the save", screen::isFinishing);
        List<CashItem> fromPayer = cashOf(payerId);
        List<CashItem> toReceiver = cashOf(receiverId);
        assertEquals(1, fromPayer.size());
        assertEquals(1, toReceiver.size());
        assertTrue(fromPayer.get(0).isReceive);
        assertFalse(toReceiver.get(0).isReceive);
        assertEquals(90000.0, fromPayer.get(0).amount, 0.0);
        assertEquals(90000.0, toReceiver.get(0).amount, 0.0);
    }
}
