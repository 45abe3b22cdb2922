package com.lorvanex.naghd;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.fromMenu;
import static com.lorvanex.AppRun.galleryPicture;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.listed;
import static com.lorvanex.AppRun.pickPerson;
import static com.lorvanex.AppRun.pickToday;
import static com.lorvanex.AppRun.pickYears;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.shows;
import static com.lorvanex.AppRun.source;
import static com.lorvanex.AppRun.started;
import static com.lorvanex.AppRun.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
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
import unnamed.NaghdRow;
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
     * The cash [form] started for a stored row: it shows the row's [amount] (grouped), [person], direction ([received]),
     * way of payment ([via], its radio) and date; its amount changed to [newAmount] is saved on the same row, the person's
     * only one, which keeps its way of payment.
     */
    private static void reopenAndChange(NaghdActivity form, long personId, String person, String amount, boolean received, String via, String newAmount) throws Exception {
        EditText amountField = ((CusPoolEditText) form.findViewById(id("edt_amount_naghd"))).getEditText1();
        await("the stored row shown", () -> amount.equals(amountField.getText().toString()));
        await("the person's balance shown", () -> balance(form, amount, received ? com.lorvanex.R.string.bestankar : com.lorvanex.R.string.bedehkar));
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

    /**
     * Sara owes 2,500 (a payment to her), Reza is owed 900: a new cash form shows the chosen person's balance in the default
     * currency (a chosen person stays for the form, so each is chosen on a form of its own).
     */
    @Test
    public void theCashFormShowsTheChosenPersonsBalance() throws Exception {
        person("Sara");
        person("Reza");
        receipt("Sara", "2500", false, "rb_cash_new_naghd");
        receipt("Reza", "900", true, "rb_cash_new_naghd");
        for (String[] owes : new String[][] {{"Sara", "2,500 Toman", "bedehkar"}, {"Reza", "900 Toman", "bestankar"}}) {
            NaghdActivity form = fromMenu("img_add", "card_naghd", NaghdActivity.class);
            pickPerson(form, form.findViewById(id("tv_pers_naghd")), owes[0]);
            await(owes[0] + "'s balance", () -> balance(form, owes[1], form.getResources().getIdentifier(owes[2], "string", "com.lorvanex")));
        }
    }

    /** Whether the [form]'s balance panel shows, with [amount] and the [status] (debtor, creditor). */
    private static boolean balance(NaghdActivity form, String amount, int status) {
        return form.findViewById(id("lyr_mande_naghd")).getVisibility() == View.VISIBLE && shows(form.findViewById(id("tv_mande_amount_naghd")), amount)
                && shows(form.findViewById(id("tv_mande_status_naghd")), form.getString(status));
    }

    /**
     * A transfer of 900 from Sara to Reza, dated a year back, with a picture and a tag: Sara's receipt and Reza's payment,
     * each by transfer under its topic, with that date, a copy of the picture and the tag (50 a receipt's, 60 a payment's);
     * Reza's row reopens from Home's last list with its amount, person, date and way of payment, and lists its picture.
     */
    @Test
    public void aTransferIsSavedAsAReceiptFromThePayerAndAPaymentToTheReceiver() throws Exception {
        long payerId = person("Sara");
        long receiverId = person("Reza");
        XTRac screen = fromMenu("img_add", "card_havale", XTRac.class);
        TextView date = screen.findViewById(id("tv_date_havale"));
        pickYears(screen, date, -1);
        long picked = (Long) date.getTag();
        assertTrue("a year back", picked < System.currentTimeMillis() - 300L * 86_400_000L);
        ((CusPoolEditText) screen.findViewById(id("edt_amount_havale"))).getEditText1().setText("900");
        pickPerson(screen, screen.findViewById(id("tv_pers_pardakht_konande_havale")), "Sara");
        pickPerson(screen, screen.findViewById(id("tv_pers_daryaft_konande_havale")), "Reza");
        source(screen, "btn_gallery");
        galleryPicture(screen, 1);
        View tags = screen.getSupportFragmentManager().findFragmentById(id("frm_tag_naghd")).getView();
        ((EditText) tags.findViewById(id("edt_text_tag"))).setText("rent");
        tags.findViewById(id("btn_add_tag")).performClick();
        screen.findViewById(id("btn_save_new_havale")).performClick();
        await("the screen closes after the save", screen::isFinishing);
        for (long personId : new long[] {payerId, receiverId}) {
            List<CashItem> rows = cashOf(personId);
            assertEquals(1, rows.size());
            CashItem row = rows.get(0);
            assertEquals(personId == payerId, row.isReceive);
            assertEquals(900.0, row.amount, 0.0);
            assertEquals(3, row.via);
            assertEquals(screen.getString(row.isReceive ? com.lorvanex.R.string.havale_be_gher_star : com.lorvanex.R.string.havaleh_az_ghir), row.title);
            assertEquals(picked, row.date);
            assertEquals("one picture", 1, AppRun.<List<?>>run(c -> db().daoImage().getImagesByOwner(3, row.id, c)).size());
            List<unnamed.FactorRef> tagged = run(c -> unnamed.DaoTagedRolesKt.getTagsOfObject(db().daoTaged(), row.isReceive ? 50 : 60, row.id, c));
            assertEquals("the tag", 1, tagged.size());
        }
        NaghdActivity form = openFromLastList("Reza");
        listed(form, 1);
        reopenAndChange(form, receiverId, "Reza", "900", false, "rb_bank_new_naghd", "950");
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
        reopenAndChange(started(results, NaghdActivity.class), rezaId, "Reza", "120,000", false, "rb_cash_new_naghd", "125000");
    }

    /**
     * Home's last list reopens a stored receipt and a stored payment by transfer; each shows its row, and a changed amount
     * updates it. A row of a way of payment that no radio has (code 0, as an old version's import stores it) opens too.
     */
    @Test
    public void theLastListReopensCashRowsForEditing() throws Exception {
        long saraId = person("Sara");
        long rezaId = person("Reza");
        receipt("Sara", "250000", true, "rb_cash_new_naghd");
        receipt("Reza", "120000", false, "rb_bank_new_naghd");
        reopenAndChange(openFromLastList("250,000"), saraId, "Sara", "250,000", true, "rb_cash_new_naghd", "260000");
        reopenAndChange(openFromLastList("120,000"), rezaId, "Reza", "120,000", false, "rb_bank_new_naghd", "130000");
        long aliId = person("Ali"), now = System.currentTimeMillis();
        run(c -> db().daoNaghd().insertNaghd(new NaghdRow(0L, 0, aliId, 0, 0, "old", 0, 70000.0, now, now, true, "n1"), c));
        NaghdActivity old = openFromLastList("70,000");
        await("the stored row shown", () -> shows(old.findViewById(id("edt_amount_naghd")), "70,000"));
        assertTrue(shows(old.findViewById(id("tv_pers_naghd")), "Ali") && shows(old.findViewById(id("tv_date_naghd")), unnamed.DateUtils.format(now)));
    }

    /** Home's last list: the open button of the row that shows [text] tapped; the cash form it starts. */
    private static NaghdActivity openFromLastList(String text) throws Exception {
        FragmentActivity home = launch();
        home.findViewById(id("img_list_last")).performClick();
        idle();
        RecyclerView rows = home.getSupportFragmentManager().findFragmentById(id("frm_home")).getView().findViewById(id("recy_temp_las"));
        await("the row listed", () -> rows.getAdapter() != null && shows(rows, text));
        for (int i = 0; i < rows.getChildCount(); i++) if (shows(rows.getChildAt(i), text)) rows.getChildAt(i).findViewById(id("img_open")).performClick();
        idle();
        return started(home, NaghdActivity.class);
    }
}
