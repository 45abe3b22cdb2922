package unnamed;

import kotlin.text.StringsKt;

/** Kotlin's text checks (kotlin.text.StringsKt) under the names the code calls. */
public final class TextChecks {
    private TextChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
