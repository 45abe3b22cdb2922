/*
 * Drives the voucher search end to end under Robolectric. A person and a 5,000 debtor voucher are
 * written straight through the DAOs, the search form is submitted, and the single result row is
 * opened in the voucher editor. Each editor save is then checked against what the database holds.
 * openFound does this shared setup for both tests and hands back the editor, plus the two row ids
 * through its array argument. findList walks the result screen's views to reach the list.
 */
package com.lorvanex.sanad;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.find;
import static com.lorvanex.AppRun.fromMenu;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.cus_view.CusPoolEditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.PersonalRecord;
import unnamed.SanadMaliRow;

/** Accounting vouchers from Home's search menu: the search lists a person's voucher, its row opens it, a change is saved. */
@RunWith(RobolectricTestRunner.class)
public class VoucherJobsTest {

    /**
     * Depth-first, checking the view itself before its children, so the first RecyclerView in
     * child order wins; returns null when the tree holds none.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A debtor voucher of 5,000 for a new person, saved through the DAO, found by the voucher search and opened from its row. */
    private static SanadM openFound(long[] ids) throws Exception {
        // The explicit type argument makes run yield a Long, the new person's row id.
        long person = com.lorvanex.AppRun.<Long>run(c -> db().daoPersonal().insertPersonal(new PersonalRecord("Mina Voucher"), c));
        long now = System.currentTimeMillis();
        SanadMaliRow voucher = new SanadMaliRow();
        voucher.idPersonal = person;
        voucher.amount = 5000;
        voucher.isBedehkar = true;
        voucher.strTopicSanad = "deposit";
        voucher.strDes = "opening";
        voucher.dateDaryaft = now;
        voucher.dateSabt = now;
        voucher.rndLog = "v1";
        long voucherId = com.lorvanex.AppRun.<Long>run(c -> db().daoSandMali().insert(voucher, c));
        // ids is an out parameter: it needs at least two slots, person id first and voucher id
        // second.
        ids[0] = person;
        ids[1] = voucherId;

        SANDFSErch form = fromMenu("img_srch", "crd_srch_sanad", SANDFSErch.class);
        // The search is submitted with no criteria typed, so the one voucher inserted above is
        // expected to be the whole result.
        form.findViewById(id("btn_save_srch_sanad")).performClick();
        idle();
        CASFSAndResult result = started(form, CASFSAndResult.class);
        RecyclerView list = findList(result.getWindow().getDecorView());
        // The adapter is filled asynchronously, so its count is polled rather than read once.
        await("vouchers listed", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("one voucher found", 1, list.getAdapter().getItemCount());
        // A RecyclerView creates no child views until it is laid out, so without this measure and
        // layout getChildAt(0) would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.getChildAt(0);
        assertNotNull("the row shows the voucher", find(row, "opening"));
        // The stored 5000 is shown with a grouping separator, as 5,000.
        assertNotNull("and its amount", find(row, "5,000"));
        row.findViewById(id("sanad_img_detials_rsult_sanad")).performClick();
        idle();
        SanadM editor = started(result, SanadM.class);
        CusPoolEditText amount = editor.findViewById(id("edt_amount_sanad_m"));
        // The editor loads the voucher after it starts; waiting for the formatted amount makes
        // sure callers edit a loaded form.
        await("the voucher is shown", () -> "5,000".equals(amount.getEditText1().getText().toString()));
        return editor;
    }

    @Test
    public void aVoucherFoundBySearchIsChangedOnItsScreen() throws Exception {
        long[] ids = new long[2];
        SanadM editor = openFound(ids);
        long person = ids[0];
        long voucherId = ids[1];
        CusPoolEditText amount = editor.findViewById(id("edt_amount_sanad_m"));
        amount.getEditText1().setText("7000");
        editor.findViewById(id("btn_save_new_sanad_m")).performClick();
        // The form closing is taken as the sign that the save finished, before the row is read
        // back.
        await("the form closes after the save", editor::isFinishing);

        SanadMaliRow saved = run(c -> db().daoSandMali().getSandById(voucherId, c));
        assertEquals(7000.0, saved.amount, 0.0);
        // Only the amount was edited, so the person and the debtor side must come back unchanged.
        assertEquals(person, saved.idPersonal);
        assertTrue("still a debtor voucher", saved.isBedehkar);
    }

    /** The amount cleared on a found voucher: the save is refused, the form stays and the stored amount is kept. */
    @Test
    public void aVoucherWithItsAmountClearedIsRefused() throws Exception {
        long[] ids = new long[2];
        SanadM editor = openFound(ids);
        ((CusPoolEditText) editor.findViewById(id("edt_amount_sanad_m"))).getEditText1().setText("");
        editor.findViewById(id("btn_save_new_sanad_m")).performClick();
        // idle rather than await: a refusal leaves nothing to wait for, so queued work is drained
        // once and the form must still be open.
        idle();
        assertFalse("the form stays open", editor.isFinishing());
        SanadMaliRow kept = run(c -> db().daoSandMali().getSandById(ids[1], c));
        // The stored amount stays the 5,000 written in openFound.
        assertEquals(5000.0, kept.amount, 0.0);
    }
}
