/*
 * Static precondition helpers. Each check returns normally when its condition holds and otherwise
 * throws. check, checkState and illegalState throw IllegalStateException; the checkArgument forms
 * and failRequirement throw IllegalArgumentException; checkNotNull throws NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Kotlin's and Guava's precondition checks under the names the code calls. */
public final class Checks {
    private Checks() {
    }

    public static void throwUninitialized(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static int compare(int first, int second) {
        return Integer.compare(first, second);
    }

    public static void check(boolean value, String message) {
        if (!value) throw new IllegalStateException(message);
    }

    public static void checkState(boolean value, String message) {
        check(value, message);
    }

    public static void checkArgument(boolean value) {
        if (!value) throw new IllegalArgumentException();
    }

    /**
     * The message comes first and the condition second here, the reverse of check's order.
     */
    public static void checkArgument(String message, boolean value) {
        if (!value) throw new IllegalArgumentException(message);
    }

    /**
     * String.format runs only on failure. A format that does not fit args throws an
     * IllegalFormatException in place of IllegalArgumentException.
     */
    public static void checkArgumentFormat(boolean value, String format, Object... args) {
        if (!value) throw new IllegalArgumentException(String.format(format, args));
    }

    /**
     * Returns the same reference, so a call can wrap an expression inline.
     */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static <T> T checkNotNull(String message, T reference) {
        if (reference == null) throw new NullPointerException(message);
        return reference;
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failRequirement(String message) {
        throw new IllegalArgumentException(message);
    }

    /**
     * Copies into a new ArrayList, so later changes to either list leave the other alone. A null
     * list throws NullPointerException.
     */
    public static <T> List<T> toNameList(List<? extends T> names) {
        return new ArrayList<>(names);
    }
}
