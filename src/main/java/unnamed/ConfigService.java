package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's key-value settings (the subscription's dates, prices, switches), kept in SharedPreferences. */
public final class ConfigService {
    private final SharedPreferences prefs;

    public ConfigService(Context context) {
        this.prefs = context.getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    public double getDouble(String key) {
        return Double.longBitsToDouble(prefs.getLong(key, Double.doubleToLongBits(0.0)));
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    /** A yes/no setting, as the product Excel export reads its sort choices. */
    public Object read(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public int getInt(int defaultValue, String key) {
        return prefs.getInt(key, defaultValue);
    }

    /** getInt with the key first. */
    public int getInt(String key, int defaultValue) {
        return getInt(defaultValue, key);
    }

    public int getSetting(int defaultValue, String key) {
        return getInt(defaultValue, key);
    }

    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    /** getBoolean under the name the report jobs call. */
    public boolean loadBoolean(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    /** getLong under the name the report jobs call. */
    public long loadLong(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    public long getLongSetting(String key, long defaultValue) {
        return getLong(key, defaultValue);
    }

    public boolean getBooleanSetting(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public boolean getFlag(String key, boolean defaultValue) {
        return getBoolean(key, defaultValue);
    }

    public void setFlag(String key, boolean value) {
        putBoolean(key, value);
    }

    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    /** The stored value of key, whatever its type, or defaultValue; the suspending form of the readers. */
    public Object loadConfig(Object key, Object defaultValue, Object continuation) {
        Object value = key == null ? null : prefs.getAll().get(key.toString());
        return value != null ? value : defaultValue;
    }

    public void putDouble(String key, double value) {
        prefs.edit().putLong(key, Double.doubleToLongBits(value)).apply();
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public boolean saveInt(int value, String key) {
        return prefs.edit().putInt(key, value).commit();
    }

    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    public void setLongSetting(String key, long value) {
        putLong(key, value);
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    /** Writes at once; true when the value reached the disk. */
    public boolean saveLong(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean saveBoolean(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    /** putBoolean as a coroutine calls it, with its frame (the write does not suspend). */
    public Object putBoolean(String key, boolean value, Object continuation) {
        putBoolean(key, value);
        return kotlin.Unit.INSTANCE;
    }
}
