package unnamed;

/**
 * A colour of a PDF page's text, lines or fills, as red, green, blue and alpha (0 to 255). It is an
 * AWT colour, so OpenPDF's cells take it as it is (a cell's borderColor, backgroundColor).
 */
public final class PdfColor extends java.awt.Color {
    /** White, the plain background of a row. */
    public static final PdfColor DEFAULT = new PdfColor(255, 255, 255, 255);

    public final int argb;

    public PdfColor(int red, int green, int blue, int alpha) {
        super(red & 255, green & 255, blue & 255, alpha & 255);
        argb = (alpha & 255) << 24 | (red & 255) << 16 | (green & 255) << 8 | blue & 255;
    }
}
