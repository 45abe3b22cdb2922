/*
 * Concatenates any number of values. join and concat hand off to StringUtils2, while builder
 * returns an open StringBuilder.
 */
package unnamed;

/** Joins texts one after another. */
public final class TextJoiner {
    private TextJoiner() {
    }

    public static String join(Object... parts) { return StringUtils2.concat(parts); }
    public static String concat(Object... parts) { return StringUtils2.concat(parts); }

    public static StringBuilder builder(Object... parts) {
        StringBuilder builder = new StringBuilder();
        // Parts are appended in order through append(Object).
        for (Object part : parts) builder.append(part);
        return builder;
    }
}
