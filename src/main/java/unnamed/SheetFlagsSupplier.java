/*
 * Supplies one int from a chart SheetPropertiesRecord, boxed as an Integer: getFlags when mode is
 * 0, getEmpty otherwise.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.SheetPropertiesRecord;

public final class SheetFlagsSupplier implements Supplier {
    public final byte mode;
    public final SheetPropertiesRecord record;

    public SheetFlagsSupplier(SheetPropertiesRecord sheetPropertiesRecord, byte b) {
        this.mode = b;
        this.record = sheetPropertiesRecord;
    }

    @Override
    public final Object get() {
        byte b = this.mode;
        SheetPropertiesRecord sheetPropertiesRecord = this.record;
        int intValue;
        switch (b) {
            case 0:
                intValue = sheetPropertiesRecord.getFlags();
                break;
            // Any mode other than 0 lands here, so modes 1 and 7 both read getEmpty; the record is
            // read anew on each get.
            default:
                intValue = sheetPropertiesRecord.getEmpty();
                break;
        }
        return Integer.valueOf(intValue);
    }
}
