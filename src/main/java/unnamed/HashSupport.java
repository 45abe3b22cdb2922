package unnamed;

/** One step of a data-class hash for a long field: (hash + the long's hash) * multiplier. */
public final class HashSupport {
    private HashSupport() {
    }

    public static int combineLong(long value, int hash, int multiplier) {
        return LongHashMixer.mixLong(value, hash, multiplier);
    }
}
