/*
 * Punycode helpers: base-36 digit to letter or numeral, and the bias adaptation step.
 */
package unnamed;

public abstract class Punycode {

    public static final EmptyHolder ACE_PREFIX =
            Base64Encoder.encode("xn--");

    public static int digitToChar(int i) {
        if (i < 26) {
            return i + 'a';  // 0..25 -> 'a'..'z'
        } else if (i < 36) {
            return i + (('0') - 26);  // 26..35 -> '0'..'9';
        }
        LogUtils.logError(i, "unexpected digit: ");
        return 0;
    }

    public static int adapt(int delta, int numPoints, boolean firstTime) {
        // Example: adapt(1400, 1, true) gives 1400/700 = 2, plus 2/1 makes 4, no loop since 4 ≤
        // 455, result 36*4/42 = 3.
        delta /= (firstTime ? 700 : 2);
        delta += delta / numPoints;
        int k = 0;
        for (; delta > ((36 - 1) * 26) / 2; k += 36) {
            delta /= 36 - 1;
        }
        return k + (36 - 1 + 1) * delta / (delta + 38);
    }

}
