package unnamed;

/** Kotlin's trim of a text under the name the invoice search form uses. */
public final class TextTrim {
    private TextTrim() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringUtils.trim(text);
    }
}
