/*
 * Static helpers of three sorts: one step of a running hash per field type, string joins handed to
 * StringUtils2.concat, and giving a RecyclerView a default item animator. Each sort has several
 * names that route to one method, so changing that method changes every alias.
 */
package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

/** Steps of data-class hash codes, short string joins and list setup. */
public final class HashCombiner {
    private HashCombiner() {
    }

    /** One step of a data-class hash: (hash + the hash of [value]) * multiplier. */
    public static int combineString(int hash, int multiplier, String value) {
        // A null string adds 0. Example: hash 1, multiplier 31 and "a" (hash 97) give (1 + 97) *
        // 31 = 3038; int overflow wraps.
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combine(int hash, int multiplier, String value) { return combineString(hash, multiplier, value); }
    public static int mixString(int hash, int multiplier, String value) { return combineString(hash, multiplier, value); }
    public static int addStringHash(int hash, int multiplier, String value) { return combineString(hash, multiplier, value); }

    public static int combineBoolean(int hash, int multiplier, boolean value) {
        // Boolean.hashCode is 1231 for true and 1237 for false.
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int combineBooleanHash(int hash, int multiplier, boolean value) { return combineBoolean(hash, multiplier, value); }
    public static int mixBoolean(int hash, int multiplier, boolean value) { return combineBoolean(hash, multiplier, value); }

    /**
     * The value comes first here, unlike in the string and boolean steps; Integer.hashCode returns
     * the value itself, so value 5, hash 2 and multiplier 31 give 217.
     */
    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) { return combineHash(value, hash, multiplier); }
    public static int addIntHash(int value, int hash, int multiplier) { return combineHash(value, hash, multiplier); }

    public static String combine(Object... parts) { return StringUtils2.concat(parts); }
    public static String concat(Object... parts) { return StringUtils2.concat(parts); }
    public static String join(Object... parts) { return StringUtils2.concat(parts); }

    /** [prefix] followed by [value]. */
    public static String prefixed(int value, String prefix) { return prefix + value; }
    public static String formatWithPrefix(int value, String prefix) { return prefix + value; }
    public static String concatInt(int value, String prefix) { return prefix + value; }

    public static void setupList(RecyclerView list) {
        // Each call sets a new DefaultItemAnimator, replacing any animator set before.
        list.setItemAnimator(new DefaultItemAnimator());
    }

    public static void setupRecyclerView(RecyclerView list) { setupList(list); }
    public static void prepareList(RecyclerView list) { setupList(list); }
}
