package unnamed;

/** A colour of a PDF page's text, lines or fills, as red, green, blue and alpha (0 to 255). */
public final class PdfColor {
    /** White, the plain background of a row. */
    public static final PdfColor DEFAULT = new PdfColor(255, 255, 255, 255);

    public final int argb;

    public PdfColor(int red, int green, int blue, int alpha) {
        argb = (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255;
    }
}
