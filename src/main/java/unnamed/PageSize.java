package unnamed;

/** A page or cell area in PDF points, from its lower-left to its upper-right corner. */
public class PageSize {
    public float left;
    public float bottom;
    public float right;
    public float top;

    /** ISO A4 and A5 in portrait, the report pages. */
    public static final PageSize A4 = new PageSize(595f, 842f), A5 = new PageSize(420f, 595f), STANDARD = A4;

    /** A page [width] wide and [height] high. */
    public PageSize(float width, float height) {
        this.right = width;
        this.top = height;
    }

    /** The same page turned sideways (landscape from portrait). */
    public PageSize l() {
        return new PageSize(top - bottom, right - left);
    }

    public PageSize rotate() {
        return l();
    }

    /** l() under the name the postal receipt job calls. */
    public PageSize landscape() {
        return l();
    }
}
