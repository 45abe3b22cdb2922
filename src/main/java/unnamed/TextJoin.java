package unnamed;

/** Joins parts into a builder that the caller may go on appending to. */
public final class TextJoin {
    private TextJoin() {
    }

    public static StringBuilder join(Object... parts) {
        return TextJoiner.builder(parts);
    }
}
