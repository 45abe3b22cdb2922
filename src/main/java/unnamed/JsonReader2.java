package unnamed;

/** The escapes a JSON string needs for the ASCII characters (null where the character stands as it is). */
public final class JsonReader2 {
    public static final String[] escapes = new String[128];

    static {
        for (int c = 0; c < 32; c++) {
            escapes[c] = String.format("\\u%04x", c);
        }
        escapes['"'] = "\\\"";
        escapes['\\'] = "\\\\";
        escapes['\t'] = "\\t";
        escapes['\b'] = "\\b";
        escapes['\n'] = "\\n";
        escapes['\r'] = "\\r";
        escapes['\f'] = "\\f";
    }

    private JsonReader2() {
    }
}
