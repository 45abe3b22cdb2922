package unnamed;

import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

/** Talks to the store app by broadcasts: addressed to its package, with actions under its bind action. */
public final class BroadcastService {
    public final Context appContext;
    public final Configuration configuration;
    public final String packageName;
    public final String bindAction;
    public final String key;
    public ReceiverBridge receiver;
    public WeakReference<ConnectionCallback> listenerRef;

    public BroadcastService(Context context, Configuration configuration, String packageName, String bindAction, String key) {
        this.appContext = context.getApplicationContext();
        this.configuration = configuration;
        this.packageName = packageName;
        this.bindAction = bindAction;
        this.key = key;
    }

    /** Billing by broadcast needs an installed store version. */
    public boolean supportsVersion(int versionCode) {
        return versionCode > 0;
    }

    public Intent baseIntent() {
        Intent intent = new Intent();
        intent.setPackage(packageName);
        return intent;
    }

    public String action(String suffix) {
        return bindAction + suffix;
    }

    /** A broadcast from the store goes to the connection waiting on it, while it is alive. */
    public void onBroadcast(Intent intent) {
        ConnectionCallback callback = listenerRef == null ? null : listenerRef.get();
        if (callback != null) {
            callback.onStoreAnswer(intent);
        }
    }
}
