/*
 * Plain mutable holder with eleven public fields and no methods; each field starts at its Java
 * default of null, zero or false.
 */
package unnamed;

import java.util.HashMap;

public final class SheetState {
    public SheetInfo sheetInfo;
    public Style pageSetup;
    public PdfFont dimensions;
    public SheetWindow window;
    public SheetMargins margins;
    public byte[] rawBytes;
    public HashMap attributes;
    public PrintOptions printOptions;
    public byte version;
    public boolean hidden;
    public boolean dirty;
}
