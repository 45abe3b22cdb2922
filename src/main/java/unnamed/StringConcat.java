package unnamed;

/** Joins the string forms of its parts. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String join(Object... parts) {
        return StringUtils2.concat(parts);
    }

    /** The same join, by the name the topic menu calls it. */
    public static String of(Object... parts) {
        return join(parts);
    }
}
