package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.math.BigInteger;
import java.security.MessageDigest;

/**
 * The app lock's store: the PIN (kept as its SHA-256), whether fingerprint unlock is on, and the
 * count of wrong entries since the last right one. The lock is enabled while a PIN is stored.
 */
public class LockStore {
    private final SharedPreferences prefs;

    public LockStore(Context context) {
        this.prefs = context.getApplicationContext().getSharedPreferences("app_lock", Context.MODE_PRIVATE);
    }

    public final boolean isEnabled() {
        return prefs.getString("pin", null) != null;
    }

    public final boolean canUseBiometric() {
        return isEnabled() && prefs.getBoolean("biometric", false);
    }

    /** True when the PIN matches; a wrong one is counted, a right one clears the count. */
    public final boolean checkPassword(String pin) {
        boolean ok = hash(pin).equals(prefs.getString("pin", null));
        prefs.edit().putLong("attempts", ok ? 0L : getStoredAttempts() + 1).commit();
        return ok;
    }

    public final long getStoredAttempts() {
        return prefs.getLong("attempts", 0L);
    }

    public final void savePin(String pin) {
        prefs.edit().putString("pin", hash(pin)).putLong("attempts", 0L).commit();
    }

    public final void setBiometricEnabled(boolean enabled) {
        prefs.edit().putBoolean("biometric", enabled).commit();
    }

    /** Turns the lock off: the PIN and the fingerprint choice are dropped. */
    public final void disable() {
        prefs.edit().remove("pin").remove("biometric").remove("attempts").commit();
    }

    /** The reset log kept under "reset_log", one entry a line; null when none is kept. */
    public final java.util.List<String> readResetLog() {
        String log = prefs.getString("reset_log", null);
        return log == null ? null : java.util.Arrays.asList(log.split("\n"));
    }

    static String hash(String pin) {
        try {
            return String.format("%064x", new BigInteger(1, MessageDigest.getInstance("SHA-256").digest(pin.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
