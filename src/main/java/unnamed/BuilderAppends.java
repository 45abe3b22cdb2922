package unnamed;

/** toString() steps of data classes: a field's label and value, then the next field's label. */
public final class BuilderAppends {
    private BuilderAppends() {
    }

    public static void appendLong(long value, String label, String next, StringBuilder builder) {
        builder.append(label).append(value).append(next);
    }

    public static void appendDouble(StringBuilder builder, String label, double value, String next) {
        builder.append(label).append(value).append(next);
    }
}
