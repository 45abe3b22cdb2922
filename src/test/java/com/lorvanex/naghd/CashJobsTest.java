package com.lorvanex.naghd;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.fromMenu;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.pickPerson;
import static com.lorvanex.AppRun.pickToday;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.shows;
import static com.lorvanex.AppRun.started;
import static com.lorvanex.AppRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.AppRun;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.CashItem;
import unnamed.PersonalRecord;

/** Cash jobs from Home: a receipt for a person, a transfer between two persons, that the program holds, and the cash search by person. */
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

    /** A cash receipt (or, not [received], a payment) of [amount] for "rent" from [name], paid [via] (its radio), entered on Home's add card. */
    private static void receipt(String name, String amount, boolean received, String via) throws Exception {
        NaghdActivity screen = fromMenu("img_add", "card_naghd", NaghdActivity.class);
        screen.findViewById(id(received ? "rb_sel_new_naghd" : "rb_buy_new_naghd")).performClick();
        screen.findViewById(id(via)).performClick();
        pickToday(screen, screen.findViewById(id("tv_date_naghd")));
        ((CusPoolEditText) screen.findViewById(id("edt_amount_naghd"))).getEditText1().setText(amount);
        ((CusAutoTextInput) screen.findViewById(id("edt_for_naghd"))).getMyEditText().setText("rent");
        pickPerson(screen, screen.findViewById(id("tv_pers_naghd")), name);
        screen.findViewById(id("btn_save_new_naghd")).performClick();
        await("the screen closes after the save", screen::isFinishing);
    }

    /**
     * The cash form [from] started for a stored row: it shows the row's [amount] (grouped), [person], direction ([received]),
     * way of payment ([via], its radio) and date; its amount changed to [newAmount] is saved on the same row, the person's
     * only one, which keeps its way of payment.
     */
    private static void reopenAndChange(Activity from, long personId, String person, String amount, boolean received, String via, String newAmount) throws Exception {
        NaghdActivity form = started(from, NaghdActivity.class);
        EditText amountField = ((CusPoolEditText) form.findViewById(id("edt_amount_naghd"))).getEditText1();
        await("the stored row shown", () -> amount.equals(amountField.getText().toString()));
        assertTrue(((TextView) form.findViewById(id("tv_pers_naghd"))).getText().toString().contains(person));
        assertEquals(received, ((RadioButton) form.findViewById(id("rb_sel_new_naghd"))).isChecked());
        assertEquals(!received, ((RadioButton) form.findViewById(id("rb_buy_new_naghd"))).isChecked());
        assertTrue(via + " checked", ((RadioButton) form.findViewById(id(via))).isChecked());
        assertEquals(unnamed.DateUtils.format(cashOf(personId).get(0).date), ((TextView) form.findViewById(id("tv_date_naghd"))).getText().toString());
        amountField.setText(newAmount);
        form.findViewById(id("btn_save_new_naghd")).performClick();
        await("the screen closes after the save", form::isFinishing);
        List<CashItem> rows = cashOf(personId);
        assertEquals(1, rows.size());
        assertEquals(Double.parseDouble(newAmount), rows.get(0).amount, 0.0);
        assertEquals(received, rows.get(0).isReceive);
        assertEquals(Integer.parseInt((String) form.findViewById(id(via)).getTag()), rows.get(0).via);
    }

    @Test
    public void aCashReceiptIsSavedForItsPerson() throws Exception {
        long personId = person("Sara");
        receipt("Sara", "250000", true, "rb_cash_new_naghd");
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

    /** A receipt and a payment; the cash search by a person's name lists only that person's row, which reopens for editing. */
    @Test
    public void theCashSearchFindsAPersonsRows() throws Exception {
        person("Sara");
        long rezaId = person("Reza");
        receipt("Sara", "250000", true, "rb_cash_new_naghd");
        receipt("Reza", "120000", false, "rb_cash_new_naghd");
        SrchNaghd form = fromMenu("img_srch", "crd_srch_naghd", SrchNaghd.class);
        ((CusEditTextInput) form.findViewById(id("edt_srch_chek"))).getEditText1().setText("Reza");
        form.findViewById(id("btn_save_srch_naghd")).performClick();
        idle();
        C224d02sresultSrhNaghd results = started(form, C224d02sresultSrhNaghd.class);
        RecyclerView list = results.binding.recyclerView;
        await("Reza's row found", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertTrue("the row shows the person", shows(list, "Reza"));
        assertEquals(120000.0, cashOf(rezaId).get(0).amount, 0.0);
        list.getChildAt(0).findViewById(id("img_detials_rsult_chek")).performClick();
        reopenAndChange(results, rezaId, "Reza", "120,000", false, "rb_cash_new_naghd", "125000");
    }

    /** Home's last list reopens a stored receipt and a stored payment by transfer; each shows its row, and a changed amount updates it. */
    @Test
    public void theLastListReopensCashRowsForEditing() throws Exception {
        long saraId = person("Sara");
        long rezaId = person("Reza");
        receipt("Sara", "250000", true, "rb_cash_new_naghd");
        receipt("Reza", "120000", false, "rb_bank_new_naghd");
        reopenAndChange(openFromLastList("250,000"), saraId, "Sara", "250,000", true, "rb_cash_new_naghd", "260000");
        reopenAndChange(openFromLastList("120,000"), rezaId, "Reza", "120,000", false, "rb_bank_new_naghd", "130000");
    }

    /** Home's last list: the open button of the row that shows [text] tapped; Home, which starts the form. */
    private static FragmentActivity openFromLastList(String text) throws Exception {
        FragmentActivity home = launch();
        home.findViewById(id("img_list_last")).performClick();
        idle();
        RecyclerView rows = home.getSupportFragmentManager().findFragmentById(id("frm_home")).getView().findViewById(id("recy_temp_las"));
        await("the row listed", () -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 2 && shows(rows, text));
        for (int i = 0; i < rows.getChildCount(); i++) if (shows(rows.getChildAt(i), text)) rows.getChildAt(i).findViewById(id("img_open")).performClick();
        idle();
        return home;
    }
}
