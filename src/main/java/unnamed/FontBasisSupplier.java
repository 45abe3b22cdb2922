/*
 * Exposes one property of a POI FontBasisRecord as a Supplier, picked by the variant byte: 0 gives
 * the x basis, 1 the y basis, 2 the height basis, 3 the scale, and any other value the font table
 * index. Each get reads the record again and boxes the short, so later changes to the record show
 * up.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.FontBasisRecord;

public final class FontBasisSupplier implements Supplier {
    public final byte variant;
    public final FontBasisRecord record;

    public FontBasisSupplier(FontBasisRecord fontBasisRecord, byte b) {
        this.variant = b;
        this.record = fontBasisRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        byte b = this.variant;
        FontBasisRecord fontBasisRecord = this.record;
        switch (b) {
            case 0:
                return Short.valueOf(fontBasisRecord.getXBasis());
            case 1:
                return Short.valueOf(fontBasisRecord.getYBasis());
            case 2:
                return Short.valueOf(fontBasisRecord.getHeightBasis());
            case 3:
                return Short.valueOf(fontBasisRecord.getScale());
            default:
                return Short.valueOf(fontBasisRecord.getIndexToFontTable());
        }
    }
}
