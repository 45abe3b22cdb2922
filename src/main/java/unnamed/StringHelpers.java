package unnamed;

/** Kotlin's CharSequence.trim() under the name the proforma screen calls it by. */
public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
