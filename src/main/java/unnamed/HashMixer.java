package unnamed;

/** Steps of a data-class hash for int and boolean fields. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return HashCombiner.combineHash(value, hash, multiplier);
    }

    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return HashCombiner.combineBoolean(hash, multiplier, value);
    }
}
