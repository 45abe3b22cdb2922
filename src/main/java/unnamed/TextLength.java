package unnamed;

/** A text's length; 0 for none. */
public final class TextLength {
    private TextLength() {
    }

    public static int of(CharSequence text) {
        return text == null ? 0 : text.length();
    }
}
