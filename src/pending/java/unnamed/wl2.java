/*
 * An int range whose emptiness, equality, hash and text depend only on start and end; step is
 * ignored by all four.
 */
package unnamed;

public final class wl2 extends AbstractIntRange {
    public static final wl2 EMPTY;

    public wl2(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }

    @Override
    public final boolean equals(Object other) {
        // All empty ranges are equal, so 5..2 equals 1..0.
        return (other instanceof wl2) && ((isEmpty() && ((wl2) other).isEmpty()) || (this.start == ((wl2) other).start && this.end == ((wl2) other).end));
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            // Every empty range shares -1, matching equals.
            return -1;
        }
        return (this.start * 31) + this.end;
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.end;
    }

    @Override
    public final String toString() {
        return "" + this.start + ".." + this.end;
    }

    static {
        // Empty because start 1 exceeds end 0.
        EMPTY = new wl2(1, 0, 1);
    }
}
