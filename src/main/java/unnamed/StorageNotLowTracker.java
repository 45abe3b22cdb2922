/*
 * Holds a STATE_OK constant of 0 and calls Logger2.tagWithPrefix once at class load, discarding
 * the result.
 */
package unnamed;

public abstract class StorageNotLowTracker {
    public static final int STATE_OK;

    static {
        STATE_OK = 0;
        Logger2.tagWithPrefix("StorageNotLowTracker");
    }
}
