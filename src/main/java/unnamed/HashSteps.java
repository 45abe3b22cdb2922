package unnamed;

/** Steps of a data-class hash for int, boolean and string fields: (hash + the field's hash) * multiplier. */
public final class HashSteps {
    private HashSteps() {
    }

    public static int hashInt(int value, int hash, int multiplier) {
        return HashCombiner.combineHash(value, hash, multiplier);
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return HashCombiner.combineBoolean(hash, multiplier, value);
    }

    public static int hashString(int hash, int multiplier, String value) {
        return HashCombiner.combineString(hash, multiplier, value);
    }
}
