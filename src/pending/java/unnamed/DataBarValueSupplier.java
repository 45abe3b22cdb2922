/*
 * Returns one property of a POI DataBarFormatting on each get, with the property chosen by kind,
 * which is fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.cf.DataBarFormatting;

public final class DataBarValueSupplier implements Supplier {
    public final byte kind;
    public final DataBarFormatting formatting;

    public DataBarValueSupplier(DataBarFormatting formatting, byte kind) {
        this.kind = kind;
        this.formatting = formatting;
    }

    @Override
    public final Object get() {
        // Kind 0 goes through the static DataBarFormatting.a, and kinds 2 and 3 box the percent
        // bytes; any other value, including negatives, falls to getThresholdMax.
        return switch (kind) {
            case 0 -> DataBarFormatting.a(formatting);
            case 1 -> formatting.getColor();
            case 2 -> Byte.valueOf(formatting.getPercentMin());
            case 3 -> Byte.valueOf(formatting.getPercentMax());
            case 4 -> formatting.getThresholdMin();
            default -> formatting.getThresholdMax();
        };
    }
}
