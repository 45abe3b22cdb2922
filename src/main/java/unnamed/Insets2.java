/*
 * Immutable edge sizes. create returns the shared ZERO for all-zero input and a new instance
 * otherwise, and of, sum and combine all build their results through create. equals compares the
 * four values, not identity.
 */
package unnamed;

/** Four edge sizes in pixels, read under the three sets of names that the insets code uses. */
public final class Insets2 {
    public static final Insets2 ZERO = new Insets2(0, 0, 0, 0);

    /**
     * The constructor sets all twelve fields together, so a, left and leftInset always agree, and
     * likewise for the other three edges.
     */
    public final int a, b, c, d;
    public final int left, top, right, bottom;
    public final int leftInset, topInset, rightInset, bottomInset;

    private Insets2(int left, int top, int right, int bottom) {
        a = this.left = leftInset = left;
        b = this.top = topInset = top;
        c = this.right = rightInset = right;
        d = this.bottom = bottomInset = bottom;
    }

    public static Insets2 create(int left, int top, int right, int bottom) {
        // For example, create(0, 0, 0, 0) returns ZERO, while create(0, 8, 0, 0) returns a new
        // instance.
        return left == 0 && top == 0 && right == 0 && bottom == 0 ? ZERO : new Insets2(left, top, right, bottom);
    }

    public static Insets2 of(androidx.core.graphics.Insets insets) {
        return create(insets.left, insets.top, insets.right, insets.bottom);
    }

    /**
     * Adds edge by edge: (0, 24, 0, 0) plus (0, 0, 0, 48) gives (0, 24, 0, 48).
     */
    public static Insets2 sum(Insets2 x, Insets2 y) {
        return create(x.left + y.left, x.top + y.top, x.right + y.right, x.bottom + y.bottom);
    }

    /** The larger of the two on each edge. */
    public static Insets2 combine(Insets2 x, Insets2 y) {
        // For example, (0, 24, 0, 0) and (0, 10, 0, 48) give (0, 24, 0, 48).
        return create(Math.max(x.left, y.left), Math.max(x.top, y.top), Math.max(x.right, y.right), Math.max(x.bottom, y.bottom));
    }

    public int left() { return left; }
    public int top() { return top; }
    public int right() { return right; }
    public int bottom() { return bottom; }

    public androidx.core.graphics.Insets toPlatform() {
        return androidx.core.graphics.Insets.of(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Insets2 && ((Insets2) o).left == left && ((Insets2) o).top == top
                && ((Insets2) o).right == right && ((Insets2) o).bottom == bottom;
    }

    @Override
    public int hashCode() {
        // Uses the same four fields as equals, so equal instances hash alike.
        return ((left * 31 + top) * 31 + right) * 31 + bottom;
    }
}
