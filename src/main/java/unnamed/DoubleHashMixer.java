package unnamed;

/** One step of a data-class hash for a double field. */
public final class DoubleHashMixer {
    private DoubleHashMixer() {
    }

    public static int mixDouble(double value, int hash, int multiplier) {
        return StringUtils2.combineDouble(value, hash, multiplier);
    }
}
