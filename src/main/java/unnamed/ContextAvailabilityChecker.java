package unnamed;

import android.content.Context;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.concurrent.ExecutorService;

/**
 * Shrunk holder: Hilt's fragment getContext() flag, a null check, and the diff executor shared by
 * the list adapters (created once under the lock).
 */
public final class ContextAvailabilityChecker {
    public static int key;
    public static final Object lock = new Object();
    public static ExecutorService diffExecutor;

    private ContextAvailabilityChecker() {}

    public static boolean isGetContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Whether the fragment keeps its host's context (Hilt's getContext fix turned off), as the report fragments ask. */
    public static boolean usesParentContext(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Whether Hilt's getContext fix is turned off for this context (as isEnabled), by the name the comment dialog asks. */
    public static boolean isDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isEnabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static <T> T check(T reference) {
        return checkNotNull(reference);
    }

    public static String format(String template, Object... args) {
        return String.format(template, args);
    }
}
