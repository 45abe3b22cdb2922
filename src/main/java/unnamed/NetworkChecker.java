package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/** Whether the device has a working internet connection. */
public final class NetworkChecker {
    public final Context context;

    public NetworkChecker(Context context) {
        this.context = context;
    }

    public boolean checkInternetIsOn() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return false;
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** checkInternetIsOn under the name the activation-code job calls. */
    public boolean check() {
        return checkInternetIsOn();
    }

    /** checkInternetIsOn under the name the mobile-number check calls. */
    public boolean isOnline() {
        return checkInternetIsOn();
    }

    /** checkInternetIsOn as the hand-written coroutines call it, with their frame (it never suspends). */
    public Object isConnected(Object continuation) {
        return checkInternetIsOn();
    }
}
