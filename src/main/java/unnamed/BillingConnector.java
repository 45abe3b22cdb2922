package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * The connection of the billing client to the store app: the store's package and bind action, the
 * app's key, and the service once connected (null while not connected).
 */
public final class BillingConnector {
    public final Context context;
    public final Configuration configuration;
    public final String key;
    private final String storePackage;
    private final String bindAction;
    public BroadcastService service;

    public BillingConnector(Context context, Configuration configuration, String storePackage, String bindAction, String key) {
        this.context = context;
        this.configuration = configuration;
        this.storePackage = storePackage;
        this.bindAction = bindAction;
        this.key = key;
    }

    public String storePackage() {
        return storePackage;
    }

    public String bindAction() {
        return bindAction;
    }

    /** Logs a billing response code (3: the billing service is unavailable). */
    public static void report(int responseCode) {
        Log.w("Billing", "billing response " + responseCode);
    }
}
