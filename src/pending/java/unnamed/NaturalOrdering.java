/*
 * Provides two shared comparators over Comparable values, NATURAL with kind 0 and REVERSED with
 * kind 1, and each one's reverse2 returns the other. NATURAL.compare(1, 2) calls 1.compareTo(2)
 * and gives a negative result. REVERSED calls 2.compareTo(1) and gives a positive one.
 * Non-Comparable arguments throw ClassCastException.
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends OrderingBase implements Serializable {
    public static final NaturalOrdering REVERSED = new NaturalOrdering((byte) 1);
    public static final NaturalOrdering NATURAL = new NaturalOrdering((byte) 0);
    public final byte kind;

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Comparable comparable = (Comparable) obj;
                Comparable comparable2 = (Comparable) obj2;
                // getClass on each argument throws NullPointerException for null before compareTo
                // runs.
                comparable.getClass();
                comparable2.getClass();
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) obj;
                Comparable comparable4 = (Comparable) obj2;
                comparable3.getClass();
                // The same reference on both sides returns 0 without calling compareTo. A null
                // second argument still throws when compareTo is called on it.
                return comparable3 == comparable4 ? 0 : comparable4.compareTo(comparable3);
        }
    }

    @Override
    public final OrderingBase reverse2() {
        switch (this.kind) {
            case 0:
                return REVERSED;
            default:
                return NATURAL;
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Ordering.natural()";
            default:
                return "Ordering.natural().reverse()";
        }
    }

    public NaturalOrdering(byte b) {
        super(0);
        this.kind = b;
    }
}
