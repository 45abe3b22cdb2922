package unnamed;

/** Small text joins. */
public final class TextFormat {
    private TextFormat() {
    }

    /** The number between a prefix and a suffix, as "_(" + 12 + ").json". */
    public static String surround(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }
}
