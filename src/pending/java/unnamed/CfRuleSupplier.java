/*
 * Wraps one of twelve reads of an Apache POI CFRule12Record as a Supplier, choosing which read by
 * the kind byte. The record is read only when get is called, not at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CFRule12Record;

public final class CfRuleSupplier implements Supplier {
    public final byte kind;
    public final CFRule12Record record;

    public CfRuleSupplier(CFRule12Record cFRule12Record, byte b) {
        this.kind = b;
        this.record = cFRule12Record;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kinds 0 to 10 map to fixed reads; 11 and every other value, including negative bytes,
        // fall to the default.
        switch (this.kind) {
            case 0:
                // The record is read each time get runs, so later changes to it show up in the
                // result.
                return CFRule12Record.f(this.record);
            case 1:
                return CFRule12Record.d(this.record);
            case 2:
                return this.record.getDataBarFormatting();
            case 3:
                return this.record.getMultiStateFormatting();
            case 4:
                return this.record.getColorGradientFormatting();
            case 5:
                return this.record.getFutureHeader();
            case 6:
                return CFRule12Record.g(this.record);
            case 7:
                return this.record.getParsedExpressionScale();
            case 8:
                return CFRule12Record.b(this.record);
            case 9:
                // getPriority's int is boxed so that the Supplier can return it as an Object.
                return Integer.valueOf(this.record.getPriority());
            case 10:
                return CFRule12Record.e(this.record);
            default:
                return CFRule12Record.c(this.record);
        }
    }
}
