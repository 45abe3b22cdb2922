package unnamed;

import com.bumptech.glide.load.Key;

import java.util.concurrent.ConcurrentHashMap;

/** The process-wide cache of app-version signature keys, by package name, for Glide requests. */
public final class AppVersionSignatures {
    public static final ConcurrentHashMap<String, Key> CACHE = new ConcurrentHashMap<>();

    private AppVersionSignatures() {
    }
}
