/*
 * Picks a credential provider for a request and checks camera and Bluetooth permissions against
 * one stored context. The static selectProvider sends most requests to findCredentialProvider.
 * That method instantiates providers named in this app's own service metadata. On API 34 and above
 * it prefers the framework provider when the device supports it. The permission methods compare
 * checkPermission results with 0, the platform's granted value. When the camera permission is
 * missing, the camera checks hand its name to a launcher or a callback.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.os.Build;

import androidx.credentials.CredentialProvider;
import androidx.credentials.CredentialProviderFrameworkImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance serves one role picked by kind: credential lookup or permission checks (raw resource
 * loading and choosing a loader, library roles, are in CredentialProviderSelectorLibraryRoles).
 */
public final class CredentialProviderSelector {
    public final byte kind;
    /**
     * Holds the application context when built by the one-argument constructor and the given
     * context as-is by the two-argument one; every lookup goes through it.
     */
    public final Context appContext;

    public CredentialProviderSelector(Context context) {
        this.kind = (byte) 0;
        appContext = context.getApplicationContext();
    }

    /**
     * instance must be non-null, and request is called with equals, so a null request throws
     * NullPointerException.
     */
    public static CredentialProvider selectProvider(CredentialProviderSelector instance, Object request) {
        CredentialProviderSelector selector = instance;
        Object requestObj = request;
        CredentialProvider selectedProvider = null;
        // A clear-restore request skips the device checks below and uses the manifest-declared
        // provider.
        if (requestObj.equals("androidx.credentials.TYPE_CLEAR_RESTORE_CREDENTIAL")) {
            return selector.findCredentialProvider();
        } else {
            if (requestObj instanceof androidx.credentials.GetCredentialRequest) {
                List credentialRequest = ((androidx.credentials.GetCredentialRequest) requestObj).getCredentialOptions();
                Iterator i = credentialRequest.iterator();
                while (i.hasNext()) {
                    androidx.credentials.CredentialOption credentialEntry = (androidx.credentials.CredentialOption) i.next();
                }
            }
            Context appContext = selector.appContext;
            // TV (leanback) and automotive devices also go straight to the manifest-declared
            // provider.
            if (appContext.getPackageManager().hasSystemFeature("android.software.leanback") || appContext.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                return selector.findCredentialProvider();
            } else {
                boolean isApi34OrAbove = Build.VERSION.SDK_INT >= 34;
                if (!isApi34OrAbove) {
                    // Below API 34 the manifest-declared provider is used, which may be null.
                    return Build.VERSION.SDK_INT <= 33 ? selector.findCredentialProvider() : selectedProvider;
                } else {
                    // On API 34 and above the framework provider wins when available; for example,
                    // if it is unavailable and one declared provider is available, that one is
                    // returned.
                    CredentialProviderFrameworkImpl credentialManagerProvider = new CredentialProviderFrameworkImpl(appContext);
                    if (credentialManagerProvider.isAvailableOnDevice()) {
                        selectedProvider = credentialManagerProvider;
                    }
                    if (selectedProvider == null) {
                        selectedProvider = selector.findCredentialProvider();
                    }
                    return selectedProvider;
                }
            }
        }
    }

    public CredentialProviderSelector(Context context, byte b) {
        this.kind = b;
        appContext = context;
    }

    /** The invoice line scanner's camera check: true when granted, else the permission is asked through the launcher. */
    public final boolean selectProvider(androidx.activity.result.ActivityResultLauncher<String> launcher) {
        if (BluetoothHelper.checkPermission(appContext, "android.permission.CAMERA") == 0) {
            return true;
        }
        // The user's answer arrives later through the launcher's registered callback, so false
        // here means not granted yet, not refused.
        launcher.launch("android.permission.CAMERA");
        return false;
    }

    /**
     * Same check as the launcher overload, but a missing permission is passed to the callback
     * instead of being requested here.
     */
    public final boolean checkCameraPermission(ForwardingObserver callback) {
        ForwardingObserver accept = callback;
        if (BluetoothHelper.checkPermission(appContext, "android.permission.CAMERA") == 0) {
            return true;
        }
        accept.accept("android.permission.CAMERA");
        return false;
    }

    /**
     * Both halves must hold: on API 31+ BLUETOOTH_CONNECT and BLUETOOTH_SCAN, below that BLUETOOTH
     * plus BLUETOOTH_ADMIN and ACCESS_FINE_LOCATION; e.g. on API 30 with both Bluetooth
     * permissions but no fine location the result is false.
     */
    public final boolean hasBluetoothPermissions() {
        boolean canConnect;
        boolean canScan;
        if (Build.VERSION.SDK_INT >= 31) {
            canConnect = BluetoothHelper.checkPermission(appContext, "android.permission.BLUETOOTH_CONNECT") == 0;
        } else {
            canConnect = BluetoothHelper.checkPermission(appContext, "android.permission.BLUETOOTH") == 0
                    && BluetoothHelper.checkPermission(appContext, "android.permission.BLUETOOTH_ADMIN") == 0;
        }
        if (Build.VERSION.SDK_INT >= 31) {
            canScan = BluetoothHelper.checkPermission(appContext, "android.permission.BLUETOOTH_SCAN") == 0;
        } else {
            canScan = BluetoothHelper.checkPermission(appContext, "android.permission.ACCESS_FINE_LOCATION") == 0;
        }
        return canConnect && canScan;
    }

    /**
     * Returns the single available provider named in the app's service metadata, or null when none
     * is declared or none is available.
     */
    public final CredentialProvider findCredentialProvider() {
        try {
            CredentialProviderSelector selector = this;
            Context applicationContext = selector.appContext;
            // GET_META_DATA is needed for the services' metaData bundles to be filled in; without
            // it every bundle is null and nothing is found.
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), PackageManager.GET_SERVICES | PackageManager.GET_META_DATA);
            CredentialProvider credentialProvider = null;
            ArrayList arrayList = new ArrayList();
            ServiceInfo[] serviceInfoArr = packageInfo.services;
            if (serviceInfoArr != null) {
                for (ServiceInfo serviceInfo : serviceInfoArr) {
                    if (serviceInfo.metaData != null) {
                        String string = serviceInfo.metaData.getString("androidx.credentials.CREDENTIAL_PROVIDER_KEY");
                        String str = string;
                        if (string != null) {
                            arrayList.add(str);
                        }
                    }
                }
            }
            List list = CollectionUtils.toList(arrayList);
            // No declared class names means null, without loading any class.
            if (list.isEmpty()) {
                return null;
            }
            CredentialProvider found = null;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                try {
                    // Each named class needs a public constructor taking a Context, since
                    // getConstructor only finds public ones; it is built with the application
                    // context.
                    Object obj = Class.forName((String) it.next()).getConstructor(new Class[]{Context.class}).newInstance(new Object[]{applicationContext});
                    CredentialProvider credentialProvider2 = (CredentialProvider) obj;
                    if (credentialProvider2.isAvailableOnDevice()) {
                        // more than one available provider means none is chosen
                        if (found != null) {
                            return null;
                        }
                        found = credentialProvider2;
                    } else {
                        continue;
                    }
                } catch (Throwable th) {
                    // providers that cannot be loaded are skipped
                }
            }
            credentialProvider = found;
            return credentialProvider;
        } catch (Throwable th3) {
            // Failures outside the per-class loop, such as the package lookup, are rethrown
            // unchecked.
            throw sneakyThrow(th3);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
