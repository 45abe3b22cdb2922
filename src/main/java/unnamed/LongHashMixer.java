package unnamed;

/** One step of a data-class hash for a long field: (hash + the long's hash) * multiplier. */
public final class LongHashMixer {
    private LongHashMixer() {
    }

    public static int mixLong(long value, int hash, int multiplier) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}
