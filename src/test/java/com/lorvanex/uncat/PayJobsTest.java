package com.lorvanex.uncat;

import static com.lorvanex.AppRun.await;
import static com.lorvanex.AppRun.fromMenu;
import static com.lorvanex.AppRun.id;
import static com.lorvanex.AppRun.idle;
import static com.lorvanex.AppRun.launch;
import static com.lorvanex.AppRun.online;
import static com.lorvanex.AppRun.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowInsetsController;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.io.File;

import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusNumberEdit;
import com.lorvanex.factor.FactorActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.ServerStandIn;
import unnamed.StoreAnswer;

/** The subscription screen, opened from Home's lock button: the store's purchase, "paid before". */
@RunWith(RobolectricTestRunner.class)
public class PayJobsTest {

    private static PayActivity payScreen() throws Exception {
        FragmentActivity home = launch();
        home.findViewById(id("img_lock")).performClick();
        return started(home, PayActivity.class);
    }

    /**
     * The store refuses the pay button's purchase on an unpaid install; once a test's own call has the
     * store answer a purchase of the subscription, the same button buys it, the store's purchase server
     * confirms it, the program records it and closes the pay screen, and the invoice screen opens.
     */
    @Test
    public void aStorePurchaseOpensTheInvoiceScreen() throws Exception {
        HttpServer store = ServerStandIn.start(8710, new File("target/no-messages.json"));
        try {
            PayActivity pay = payScreen();
            pay.findViewById(id("btn_pay_kotl")).performClick();
            idle();
            assertFalse("refused: the pay screen stays", pay.isFinishing());
            assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("onError:"));

            StoreAnswer.answerPurchase("eshterak1");
            pay.findViewById(id("btn_pay_kotl")).performClick();
            await("the purchase is recorded and the pay screen closes", pay::isFinishing);

            FactorActivity invoice = fromMenu("img_add", "card_fact_forosh", FactorActivity.class);
            await("access checked", () -> invoice.getViewModel().cancelState.getValue() != null);
            assertEquals("paid: access", Boolean.TRUE, invoice.getViewModel().cancelState.getValue());
            assertNull("no pay screen", shadowOf(invoice).getNextStartedActivity());
        } finally {
            store.stop(0);
        }
    }

    /**
     * The pay screen asks for a light navigation bar (not a light status bar); "paid before" asks the
     * store for an earlier purchase and shows its answer: none here.
     */
    @Test
    public void paidBeforeShowsTheStoresAnswer() throws Exception {
        PayActivity pay = payScreen();
        assertEquals("light navigation bar only", WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                pay.getWindow().getInsetsController().getSystemBarsAppearance());
        pay.findViewById(id("tv_ghablan_pardakht_dashtam")).performClick();
        idle();
        assertEquals("IAB helper is not set up.", ShadowToast.getTextOfLatestToast());
        assertFalse(pay.isFinishing());
    }

    /**
     * Activation by mobile and by code, as the pay button opens it for a build sold outside the store, with
     * the device online: the licence server refuses both, and each card shows the program's own message.
     */
    @Test
    public void aRefusedActivationShowsItsMessage() throws Exception {
        HttpServer server = ServerStandIn.start(8710, new File("target/no-messages.json"));
        try {
            FragmentActivity home = launch();
            online();
            ClickTarget activation = Robolectric.buildActivity(ClickTarget.class, new Intent(home, ClickTarget.class)).setup().get();

            ((CusNumberEdit) activation.getBinding().edtMobileTaeedCode).getEditText1().setText("09120000000");
            activation.findViewById(id("buttontn_chek_mobil")).performClick();
            TextView mobileStatus = (TextView) activation.getBinding().tvStuOnvan;
            await("the mobile's check is answered", () -> mobileStatus.getText().toString().contains("خطا101"));

            activation.findViewById(id("rbTypeCode")).performClick();
            ((CusEditTextInput) activation.getBinding().edtCodeAct).getEditText1().setText("123456");
            activation.findViewById(id("btnChekActCode77")).performClick();
            TextView codeStatus = (TextView) activation.getBinding().tvStuOnvanCode;
            await("the code's check is answered", () -> "Subscription not found".contentEquals(codeStatus.getText()));
            assertEquals("no bare answer toasted", 0, ShadowToast.shownToastCount());
        } finally {
            server.stop(0);
        }
    }
}
