/*
 * Holds a PDF string as text plus a charset name, encodes it to bytes lazily and writes it either
 * as hex or as an escaped literal. getEncodedBytes fills the inherited bytes field only while it
 * is null and then returns it. Once bytes is set, later changes to text or charset do not change
 * the output.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

public class PdfTextString extends PdfPrimitive {
    public String text;
    public String charset;
    public boolean hexEncoded;

    /**
     * Decodes the raw bytes with a null encoding, then sets charset to the empty string, which
     * getEncodedBytes later passes to convertToBytes.
     */
    public PdfTextString(byte[] strvalue) {
        super(3);
        this.text = "";
        this.charset = "PDF";
        this.hexEncoded = false;
        this.text = PdfEncodings.convertToString(strvalue, null);
        this.charset = "";
    }

    /**
     * Leaves text and charset null and hexEncoded false.
     */
    public PdfTextString(int type) {
        super(type);
    }

    @Override
    public final void toPdf(PdfDocWriter writer, OutputStream os) {
        try {
            PdfDocWriter.checkObjectAllowed(writer, 11, this);
            byte[] b = getEncodedBytes();
            // The hex form writes each encoded byte through appendHex between two delimiter bytes;
            // otherwise PdfStringEscaper.escape writes the literal form.
            if (this.hexEncoded) {
                Dimension tmp = new Dimension();
                tmp.append(60);
                for (byte value : b) tmp.appendHex(value);
                tmp.append(62);
                os.write(tmp.toByteArray());
            } else {
                byte[] escapeTable = PdfStringEscaper.escapeTable;
                Dimension tmp = new Dimension();
                PdfStringEscaper.escape(b, tmp);
                os.write(tmp.toByteArray());
            }
        } catch (IOException e) {
            // The IOException leaves unchecked because toPdf declares no checked exceptions.
            throw sneakyThrow(e);
        }
    }

    public final byte[] getEncodedBytes() {
        if (this.bytes == null) {
            String t = this.charset;
            if (t != null && t.equals("UnicodeBig")) {
                String t2 = this.text;
                char[] charTable = PdfEncodings.charTable;
                if (t2 != null) {
                    int length = t2.length();
                    int i = 0;
                    // Plain PDF encoding is used unless some character cannot be represented in it
                    while (true) {
                        if (i >= length) {
                            this.bytes = PdfEncodings.convertToBytes(this.text, "PDF");
                            break;
                        } else if (t2.charAt(i) >= '\u0080' && (t2.charAt(i) <= 160 || t2.charAt(i) > 255)) {
                            if (PdfEncodings.docEncodingChars.containsKey(t2.charAt(i))) {
                                i++;
                            } else {
                                this.bytes = PdfEncodings.convertToBytes(this.text, t);
                                break;
                            }
                        } else {
                            i++;
                        }
                    }
                } else {
                    // Null text with a UnicodeBig charset still goes to PDF conversion.
                    this.bytes = PdfEncodings.convertToBytes(this.text, "PDF");
                }
            } else {
                this.bytes = PdfEncodings.convertToBytes(this.text, t);
            }
        }
        return this.bytes;
    }

    @Override
    public final String toString() {
        return this.text;
    }

    public PdfTextString(String text2, String encoding) {
        super(3);
        this.hexEncoded = false;
        this.text = text2;
        this.charset = encoding;
    }

    public PdfTextString(String text2) {
        super(3);
        this.charset = "PDF";
        this.hexEncoded = false;
        this.text = text2;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
