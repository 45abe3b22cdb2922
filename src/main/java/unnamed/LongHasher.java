package unnamed;

/** One step of a data-class hash for a long field: (hash + the long's hash) * multiplier. */
public final class LongHasher {
    private LongHasher() {
    }

    public static int mix(long value, int hash, int multiplier) {
        return LongHashMixer.mixLong(value, hash, multiplier);
    }
}
