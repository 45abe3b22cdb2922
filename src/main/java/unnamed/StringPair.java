/*
 * Holds two nullable strings as a value. A StringPair equals only another object of exactly this
 * class whose fields are both equal, with null matching null. hashCode uses the same two fields,
 * so it agrees with equals, and toString delegates to ReflectionUtil.DEFAULT.format.
 */
package unnamed;

import java.util.Arrays;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj != null && obj.getClass().equals(StringPair.class)) {
                StringPair stringPair = (StringPair) obj;
                String str = this.first;
                String str2 = stringPair.first;
                if (str == str2 || (str != null && str.equals(str2))) {
                    String str3 = this.second;
                    String str4 = stringPair.second;
                    if (str3 == str4 || (str3 != null && str3.equals(str4))) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: ("a", null) hashes as (31 * 1 + 97) * 31 + 0 = 3968.
        return Arrays.hashCode(new Object[]{this.first, this.second});
    }

    @Override
    public final String toString() {
        return ReflectionUtil.DEFAULT.format(this, false);
    }

    /** The two texts one after the other. */
    public static String join(String first, String second) {
        // String concatenation turns a null argument into the text null, so join(null, "x") gives
        // "nullx".
        return first + second;
    }
}
