/*
 * Caches one canonical instance per string value in a concurrent map: a hit returns the cached
 * instance, and a miss stores and returns String.intern() of the argument. At 180 or more entries
 * the whole map is cleared, with the size checked again under lock before clearing, so the pool
 * starts over rather than evicting single entries.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class StringInternPool extends ConcurrentHashMap<String, String> {
    public static final StringInternPool INSTANCE = new StringInternPool();
    public final Object lock;

    public StringInternPool() {
        super(180, 0.8f, 4);
        lock = new Object();
    }

    public final String intern(final String s) {
        String concurrentHashMap = get(s);
        if (concurrentHashMap != null) {
            return concurrentHashMap;
        }
        // Drop all entries once the pool grows past its capacity
        if (size() >= 180) {
            synchronized (lock) {
                if (size() >= 180) {
                    clear();
                }
            }
        }
        String internedString = s.intern();
        put(internedString, internedString);
        return internedString;
    }

}
