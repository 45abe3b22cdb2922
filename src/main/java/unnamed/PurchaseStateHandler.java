/*
 * Checks a purchase JSON record and then either reports a failed purchase or starts a sync, in one
 * of two variants picked by mode. invoke reads purchaseTime and purchaseState, derives an expiry
 * with StateHolder.addYearMillis and compares it with purchaseWindow. On failure it submits the
 * session item to the owner's dataStore and emits a FALSE ResultPair on statusFlowC. On success it
 * launches SettingSyncSuspend on IoDispatcher in the owner's view model scope.
 */
package unnamed;

import com.lorvanex.R;

import org.json.JSONObject;

public final class PurchaseStateHandler implements ActionHandler {
    public final byte mode;
    public final MobileValidationManager owner;
    /**
     * Cutoff that the derived expiry must pass; an expiry equal to it already counts as failure.
     */
    public final long purchaseWindow;
    public final ItemInfo session;
    /**
     * Passed unchanged to SettingSyncSuspend, and used only on the success path.
     */
    public final long verifiedAt;

    public PurchaseStateHandler(MobileValidationManager mobileValidationManager, long purchaseWindow, ItemInfo itemInfo, long verifiedAt, byte b) {
        this.mode = b;
        this.owner = mobileValidationManager;
        this.purchaseWindow = purchaseWindow;
        this.session = itemInfo;
        this.verifiedAt = verifiedAt;
    }

    /**
     * Returns UnitResult.INSTANCE in every case; an argument that is not a JSONObject makes the
     * cast below throw ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            byte mode = this.mode;
            Object unit = UnitResult.INSTANCE;
            long purchaseWindow = this.purchaseWindow;
            JSONObject jSONObject = (JSONObject) obj;
            // Mode 0 and every other mode run the same checks. They differ only in the codes given
            // to FormatFunction and CompletionCallback and in the byte handed to
            // SettingSyncSuspend.
            switch (mode) {
                case 0: {
                    // A record missing either key is ignored: nothing is submitted or emitted, and
                    // unit is returned.
                    if (jSONObject.has("purchaseTime") && jSONObject.has("purchaseState")) {
                        long purchaseTime = jSONObject.getLong("purchaseTime");
                        int purchaseState = jSONObject.getInt("purchaseState");
                        long expiresAt = StateHolder.addYearMillis(purchaseTime);
                        MobileValidationManager mobileValidationManager = this.owner;
                        ItemInfo itemInfo = this.session;
                        // Example: purchaseState 1 fails whatever the times. purchaseState 0 with
                        // expiresAt 5000 and purchaseWindow 5000 also fails, since the test is <=;
                        // an expiresAt of 5001 would take the launch branch.
                        if (expiresAt <= purchaseWindow || purchaseState != 0) {
                            mobileValidationManager.dataStore.submit(itemInfo, new FormatFunction((byte) 20), new CompletionCallback((byte) 11));
                            // The error text is "onError:" followed by the eshterFallNotFound
                            // string resource.
                            mobileValidationManager.statusFlowC.emit(new ResultPair(Boolean.FALSE, "onError:".concat(mobileValidationManager.prefs.getString(R.string.eshterFallNotFound))));
                        } else {
                            ViewModelScopeHandle scope = ViewModelScopes.scopeOf(mobileValidationManager);
                            Dispatchers3 defaultDispatcherImpl = DispatcherProvider.Main;
                            Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new SettingSyncSuspend(itemInfo, mobileValidationManager, this.verifiedAt, null, (byte) 0), 2);
                        }
                    }
                    return unit;
                }
                default: {
                    if (jSONObject.has("purchaseTime") && jSONObject.has("purchaseState")) {
                        long purchaseTime = jSONObject.getLong("purchaseTime");
                        int purchaseState = jSONObject.getInt("purchaseState");
                        long expiresAt = StateHolder.addYearMillis(purchaseTime);
                        MobileValidationManager mobileValidationManager = this.owner;
                        ItemInfo itemInfo = this.session;
                        if (expiresAt <= purchaseWindow || purchaseState != 0) {
                            mobileValidationManager.dataStore.submit(itemInfo, new FormatFunction((byte) 21), new CompletionCallback((byte) 13));
                            mobileValidationManager.statusFlowC.emit(new ResultPair(Boolean.FALSE, "onError:".concat(mobileValidationManager.prefs.getString(R.string.eshterFallNotFound))));
                        } else {
                            ViewModelScopeHandle scope = ViewModelScopes.scopeOf(mobileValidationManager);
                            Dispatchers3 defaultDispatcherImpl = DispatcherProvider.Main;
                            Coroutines.launch(scope, IoDispatcher.INSTANCE, null, new SettingSyncSuspend(itemInfo, mobileValidationManager, this.verifiedAt, null, (byte) 1), 2);
                        }
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The JSONException that getLong or getInt can throw is checked; sneakyThrow lets it
            // leave invoke unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
