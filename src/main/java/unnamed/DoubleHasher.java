package unnamed;

/** One step of a data-class hash for a double field: (hash + the double's hash) * multiplier. */
public final class DoubleHasher {
    private DoubleHasher() {
    }

    public static int mix(double value, int hash, int multiplier) {
        return StringUtils2.combineDouble(value, hash, multiplier);
    }
}
