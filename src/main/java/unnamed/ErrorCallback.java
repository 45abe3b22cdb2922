/*
 * Turns an error text into an action on a MobileValidationManager, chosen by a variant byte fixed
 * at construction. Variant 0 launches an ActionTask with the text on the manager's coroutine
 * scope. Every other variant posts a false result to the manager's result holder: variant 3 passes
 * the text unchanged, and the others prefix it with "onError:" through ErrorLogger.withPrefix. B
 * always returns the same Unit value.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScope;

public final class ErrorCallback implements t72, ActionHandler {
    public final byte variant;
    public final MobileValidationManager manager;

    public ErrorCallback(MobileValidationManager mobileValidationManager, byte b) {
        this.variant = b;
        this.manager = mobileValidationManager;
    }

    /** The message as B takes it (PurchaseTask hands its errors to accept). */
    @Override
    public final Object invoke(Object obj) {
        return B(obj);
    }

    @Override // unnamed.t72
    public final Object B(Object obj) {
        byte b = this.variant;
        kotlin.Unit unit = gg5.a;
        MobileValidationManager mobileValidationManager = this.manager;
        // The argument must be a String; any other type fails here with ClassCastException.
        String str = (String) obj;
        switch (b) {
            case 0: {
                CoroutineScope scope = nq5.a(mobileValidationManager);
                CoroutineDispatcher dispatcher = m91.a;
                mi5.B(scope, ra3.a, null, new ActionTask(mobileValidationManager, str, null, (byte) 0), 2);
                return unit;
            }
            case 1:
                mobileValidationManager.result.j(new ip3(Boolean.FALSE, ErrorLogger.withPrefix("onError:", str)));
                return unit;
            case 2:
                mobileValidationManager.result.j(new ip3(Boolean.FALSE, ErrorLogger.withPrefix("onError:", str)));
                return unit;
            case 3:
                mobileValidationManager.result.j(new ip3(Boolean.FALSE, str));
                return unit;
            case 4:
                mobileValidationManager.result.j(new ip3(Boolean.FALSE, ErrorLogger.withPrefix("onError:", str)));
                return unit;
            default:
                mobileValidationManager.result.j(new ip3(Boolean.FALSE, ErrorLogger.withPrefix("onError:", str)));
                return unit;
        }
    }
}
