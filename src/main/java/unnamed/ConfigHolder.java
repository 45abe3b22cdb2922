package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.lifecycle.MutableLiveData;

/**
 * What the app tells its servers about this install (device id, chosen Google account, version
 * code), and the channel the database transfer publishes its progress on. is16bit is the printing
 * jobs' shared flag.
 */
public final class ConfigHolder {
    public static boolean is16bit;
    public final Context context;
    public final byte kind;
    public final MutableLiveData<Object> progress = new MutableLiveData<>();

    public ConfigHolder(Context context) {
        this(context, (byte) 0);
    }

    public ConfigHolder(Context context, byte kind) {
        this.context = context.getApplicationContext();
        this.kind = kind;
    }

    public String deviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The app's package name, as the payment report sends it. */
    public String getName() {
        return context.getPackageName();
    }

    /** The support action of the screens that offer it (their showWhatsApp jobs): opens WhatsApp to write to support. */
    public void handle(android.app.Activity activity) {
        new SupportClickListener(activity).onClick(null);
    }

    /** The Google account chosen for Drive backups, or empty when none was chosen. */
    public String email() {
        return context.getSharedPreferences("google_drive_auth", Context.MODE_PRIVATE).getString("selected_google_email", "");
    }

    /** The installed version code. */
    public int currentValue() {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** The device and install as the servers are told of them: maker, model, Android version, app version code and device id. */
    public String describe() {
        return android.os.Build.MANUFACTURER + " " + android.os.Build.MODEL + "\n SDK=" + android.os.Build.VERSION.SDK_INT
                + " Android=" + android.os.Build.VERSION.RELEASE + "\n VerCode=" + currentValue() + "\n Id=" + deviceId();
    }

    /** describe under the name the payment check calls. */
    public String getDescription() {
        return describe();
    }

    /** Called on the main thread. */
    public void publish(Object progressInfo) {
        progress.setValue(progressInfo);
    }

    /** The name this install is known by at the licence server: its device id. */
    public String userName() {
        return deviceId();
    }

    /** The key the activation servers know this app by in the mobile-number check: its package name (as getName). */
    public String token() {
        return getName();
    }

    /** The names the activation screen's server init reads (BackupFile variant 4): the app key (token), the install id, the device. */
    public String getToken() {
        return token();
    }

    public String getUserId() {
        return userName();
    }

    public String getDeviceName() {
        return describe();
    }
}
