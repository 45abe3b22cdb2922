package unnamed;

/** Text lengths and the line separator. */
public final class TextUtil {
    public static final String separator = System.lineSeparator();

    private TextUtil() {
    }

    /** The length of [text], 0 when it is null. */
    public static int length(CharSequence text) {
        return text == null ? 0 : text.length();
    }

    /** [value] as text; a character sequence stays as it is. */
    public static CharSequence toCharSequence(Object value) {
        return value instanceof CharSequence ? (CharSequence) value : String.valueOf(value);
    }
}
