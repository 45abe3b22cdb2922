/*
 * Resolves a family name and style to PdfTextAttributes through one shared static FontRegistry:
 * the name may be replaced by a family member whose face already carries the requested bold or
 * italic bits, and load failures fall back to default attributes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;

public abstract class FontLookup {
    public static final FontRegistry fontCache = new FontRegistry();
    public static final String CHARSET_NAME = "Cp1252";

    /**
     * Returns null only on PdfDocumentException, after reporting it; a null name, a null loaded
     * font, an IOException or a NullPointerException all yield fallback attributes with the
     * requested size, style and color.
     */
    public static PdfTextAttributes findFont(String name, String encoding, boolean embedded, float size, int style, PdfColor color) {
        FontRegistry fontCache = FontLookup.fontCache;
        fontCache.getClass();
        if (name == null) {
            return new PdfTextAttributes(6, size, style, color);
        }
        String lowerCase = name.toLowerCase();
        ArrayList<String> arrayList = (ArrayList<String>) fontCache.families.get(lowerCase);
        if (arrayList != null) {
            // Locks the family list because the registry is static and shared by every caller.
            synchronized (arrayList) {
                boolean found = false;
                int wanted = style == -1 ? 0 : style;
                int fontStyle = 0;
                for (String member : arrayList) {
                    String lowerCase2 = member.toLowerCase();
                    fontStyle = lowerCase2.indexOf("bold") != -1 ? 1 : 0;
                    if (lowerCase2.indexOf("italic") != -1 || lowerCase2.indexOf("oblique") != -1) {
                        fontStyle |= 2;
                    }
                    // For example style 3 matches a member named "x bold italic" (1 | 2) and style
                    // then becomes 3 & ~3 = 0; a style of -1 is searched as 0 and left at -1.
                    if ((wanted & 3) == fontStyle) {
                        name = member;
                        found = true;
                        break;
                    }
                }
                // Style bits already carried by the matched face are dropped.
                if (style != -1 && found) {
                    style &= ~fontStyle;
                }
            }
        }
        PdfFont font;
        try {
            font = fontCache.loadFont(name, encoding, embedded);
            if (font == null) {
                return new PdfTextAttributes(6, size, style, color);
            }
        } catch (PdfDocumentException e2) {
            FailureReporter.report(e2);
            return null;
        } catch (IOException unused) {
            return new PdfTextAttributes(6, size, style, color);
        } catch (NullPointerException unused2) {
            return new PdfTextAttributes(6, size, style, color);
        }
        return new PdfTextAttributes(font, size, style, color);
    }
}
