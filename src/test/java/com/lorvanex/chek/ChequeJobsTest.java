package com.lorvanex.chek;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.db;
import static com.lorvanex.AppRun.fromMenu;
import static com.lorvanex.AppRun.run;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.platform.app.InstrumentationRegistry;

import com.lorvanex.uncat.PayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Cheque jobs from Home's add menu: a received and an issued cheque. */
@RunWith(RobolectricTestRunner.class)
public class ChequeJobsTest {
    /**
     * The received and the issued cheque card each open the cheque form; on an unpaid install its
     * subscription check opens the pay screen, and the form closes as that screen covers it: no
     * cheque can be entered (the subscription check stays in force).
     */
    @Test
    public void receivedAndIssuedChequesStopAtThePayScreen() throws Exception {
        for (String card : new String[] {"card_chek", "card_mychek"}) {
            ChekEditorActivity form = fromMenu("img_add", card, ChekEditorActivity.class);
            assertEquals(card + " is the user's own cheque", card.equals("card_mychek"), form.chekData.isMyChek);
            await(card + ": subscription checked", () -> form.getViewModel().errorLive.getValue() != null);
            assertEquals(card + ": unpaid", Boolean.FALSE, form.getViewModel().errorLive.getValue());
            started(form, PayActivity.class);
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(form);
            assertTrue(card + ": the form closes behind the pay screen", form.isFinishing());
        }
        List<?> cheques = run(c -> db().daoChek().getAllChekInfo(c));
        assertEquals("no cheque stored", 0, cheques.size());
    }
}
