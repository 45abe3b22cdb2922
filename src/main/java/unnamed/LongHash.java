package unnamed;

/** One step of a data-class hash for a long field: (hash + the long's hash) * multiplier. */
public final class LongHash {
    private LongHash() {
    }

    public static int hashLong(long value, int hash, int multiplier) {
        return LongHashMixer.mixLong(value, hash, multiplier);
    }
}
