/*
 * Runs one of two in-app billing actions as a no-argument function, chosen by which constructor
 * built it. Mode 0 starts a purchase flow for an activity. Mode 1 calls a refresh function and
 * then queries inventory for one product id on a new thread. Both wrap the delay and callbacks in
 * a PurchaseCallback, use the BillingHelper stored in the StateHolder's extra field, and report
 * BillingException text through the error listener instead of throwing.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import java.util.List;

public final class PurchaseTask implements Function0 {
    /**
     * Holds the Activity in mode 0 and the refresh function in mode 1; invoke casts it back to
     * match.
     */
    public final Object context;
    public final StateHolder helper;
    public final ActionHandler listener;
    public final long delayMillis;
    public final kotlin.Function callback;
    public final kotlin.Function innerTask;
    /**
     * Set only by the constructors, to 0 or 1. It picks the branch in invoke and decides how the
     * loosely typed fields are cast.
     */
    public final byte mode;

    public PurchaseTask(StateHolder helper, Activity context, ErrorCallback listener, long delayMillis, PurchaseResultHandler callback, PurchaseFinishHandler innerTask) {
        this.mode = 0;
        this.helper = helper;
        this.context = context;
        this.listener = listener;
        this.delayMillis = delayMillis;
        this.callback = callback;
        this.innerTask = innerTask;
    }

    public PurchaseTask(Function0 refresh, StateHolder helper, ActionHandler listener, long delayMillis, Function2 callback, Function0 innerTask) {
        this.mode = 1;
        this.context = refresh;
        this.helper = helper;
        this.listener = listener;
        this.delayMillis = delayMillis;
        this.callback = callback;
        this.innerTask = innerTask;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch(this.mode) {
            case 0: {
                StateHolder helper = this.helper;
                Activity activity = (Activity)this.context;
                ErrorCallback errorCallback = (ErrorCallback)this.listener;
                long delay = this.delayMillis;
                PurchaseResultHandler resultHandler = (PurchaseResultHandler)this.callback;
                PurchaseFinishHandler finishHandler = (PurchaseFinishHandler)this.innerTask;
                try {
                    // The if(false) throws never execute; they only make the checked
                    // BillingException catch blocks legal.
                    if(false) {
                        throw (BillingException)null;
                    }
                    PurchaseCallback purchaseCallback = new PurchaseCallback(helper, delay, errorCallback, resultHandler, finishHandler);
                    try {
                        if(false) {
                            throw (BillingException)null;
                        }
                        // The setup check and the async flag come before the launch, so the launch
                        // is never attempted while either one throws.
                        BillingHelper billingHelper = (BillingHelper)helper.extra;
                        billingHelper.checkSetupDone();
                        billingHelper.flagStartAsync("launchPurchaseFlow");
                        ((BillingService)billingHelper.service).launchPurchaseFlow((Context)billingHelper.context, activity, purchaseCallback);
                    }
                    catch(BillingException exception) {
                        // Any BillingException from the setup check, the flag or the launch
                        // arrives here and is reported with this fixed text, whatever its real
                        // cause.
                        errorCallback.accept("Error launching purchase flow. Another async operation in progress.");
                    }
                }
                catch(BillingException exception) {
                    // Reached only if building the callback throws; in that case the exception's
                    // own text is reported.
                    errorCallback.accept(exception.toString());
                }
                return unit;
            }
            default: {
                Function0 refresh = (Function0)this.context;
                StateHolder helper = this.helper;
                ActionHandler actionHandler = this.listener;
                long delay = this.delayMillis;
                Function2 resultCallback = (Function2)this.callback;
                Function0 finishCallback = (Function0)this.innerTask;
                // The refresh function runs before any billing check, so it runs even when the
                // query then fails.
                refresh.invoke();
                try {
                    if(false) {
                        throw (BillingException)null;
                    }
                    PurchaseCallback purchaseCallback = new PurchaseCallback(actionHandler, helper, delay, resultCallback, finishCallback);
                    BillingHelper billingHelper = (BillingHelper)helper.extra;
                    // The query asks for exactly one product id.
                    List skus = ListUtils.listOf("eshterak1");
                    // A Handler created with no arguments binds to the calling thread's Looper, so
                    // invoke must run on a thread that has one. The handler is handed to the query
                    // task together with the callback.
                    Handler handler = new Handler();
                    billingHelper.checkSetupDone();
                    billingHelper.flagStartAsync("queryInventory");
                    ((BillingService)billingHelper.service).logDebug("refresh inventory");
                    // The query runs on a new thread, so invoke returns before it finishes; the
                    // byte 1 is passed to the task as written.
                    new Thread(new InventoryQueryTask(billingHelper, skus, purchaseCallback, handler, ((byte)1))).start();
                }
                catch(BillingException exception) {
                    // Only failures from the setup check or the flag are reported here; anything
                    // thrown on the worker thread never reaches this catch.
                    actionHandler.accept(exception.toString());
                }
                return unit;
            }
        }
    }
}
