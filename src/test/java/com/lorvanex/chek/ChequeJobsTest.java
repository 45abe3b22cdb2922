package com.lorvanex.chek;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.fromAddMenu;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.pickPerson;
import static com.lorvanex.AppRun.pickToday;
import static com.lorvanex.AppRun.run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lorvanex.AppRun;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.BankRecord;
import unnamed.CheckRecord;
import unnamed.PersonalRecord;

/** Cheque jobs from Home's add menu: a received and an issued cheque saved for a person the program holds. */
@RunWith(RobolectricTestRunner.class)
public class ChequeJobsTest {
    /**
     * With a person and a bank saved through the program's DAOs, from the add menu's [card]: person, amount, due date,
     * number and bank filled in, saved; the one stored cheque.
     */
    private static CheckRecord saveCheque(String card, String person) throws Exception {
        long personId = AppRun.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord(person), c));
        run(c -> db().daoBank().insert(new BankRecord(0L, "Melli"), c));
        ChekEditorActivity screen = fromAddMenu(card, ChekEditorActivity.class);
        pickPerson(screen, screen.findViewById(id("tv_name_pay")), person);
        ((CusPoolEditText) screen.findViewById(id("edt_amount_new_chek"))).getEditText1().setText("1200000");
        pickToday(screen, screen.findViewById(id("tv_date_sar_resid_new_chek")));
        ((CusEditTextInput) screen.findViewById(id("edt_num_new_chek"))).getEditText1().setText("447120");
        ((CusAutoTextInput) screen.findViewById(id("auto_bank_name"))).getMyEditText().setText("Melli");
        screen.findViewById(id("btn_save_new_chek")).performClick();
        await("the screen closes after the save", screen::isFinishing);
        List<CheckRecord> rows = run(c -> db().daoChek().getAllChekInfo(c));
        assertEquals(1, rows.size());
        CheckRecord row = rows.get(0);
        assertEquals(personId, row.idPersonal);
        assertEquals(person, row.namePersonal);
        assertEquals(1200000.0, row.amount, 0.0);
        assertEquals("447120", row.chekNum);
        assertEquals("Melli", row.nameBank);
        assertTrue(row.dateSarResid > 0);
        return row;
    }

    @Test
    public void aReceivedChequeIsSavedForItsPerson() throws Exception {
        assertFalse(saveCheque("card_chek", "Sara").isMyChek);
    }

    @Test
    public void anIssuedChequeIsSavedAsTheUsersOwn() throws Exception {
        assertTrue(saveCheque("card_mychek", "Reza").isMyChek);
    }
}
