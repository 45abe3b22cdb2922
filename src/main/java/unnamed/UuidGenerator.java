package unnamed;

import java.util.UUID;

/** Random unique names, e.g. for new image files. */
public final class UuidGenerator {
    /** Read by the component's key list; holds no state. */
    public static int key;

    private UuidGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString();
    }

    /** The decimal digits str[from, to) as a number; the table of powers of ten may be null. */
    public static java.math.BigInteger digitsToBigInteger(CharSequence str, int from, int to, java.util.Map<Integer, java.math.BigInteger> powersOfTen) {
        return new java.math.BigInteger(str.subSequence(from, to).toString());
    }
}
