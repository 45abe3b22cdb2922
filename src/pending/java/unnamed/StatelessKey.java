/*
 * Key with no state: every StatelessKey equals every other, and all share one hash built from the
 * class object.
 */
package unnamed;

import java.util.Arrays;

public final class StatelessKey implements KeyMarker {
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof StatelessKey;
    }

    @Override
    public final int hashCode() {
        Object[] objArr = new Object[1];
        objArr[0] = StatelessKey.class;
        return Arrays.hashCode(objArr);
    }
}
