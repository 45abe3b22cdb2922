/*
 * Mutable integer rectangle; width is right minus left, so left 10 and right 30 give 20.
 */
package unnamed;

public final class IntBounds {
    public int bottom;
    public int left;
    public int right;
    public int top;

    public final int height() {
        return this.bottom - this.top;
    }

    public final int width() {
        return this.right - this.left;
    }
}
