package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's replace and startsWith in the forms the callers use. */
public final class StringReplacer {
    private StringReplacer() {
    }

    public static String replace(String text, String old, String replacement) {
        return StringsKt.replace(text, old, replacement, false);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
