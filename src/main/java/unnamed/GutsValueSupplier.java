/*
 * Returns one of four GutsRecord values from get, chosen by a kind fixed at construction.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.GutsRecord;

public final class GutsValueSupplier implements Supplier {
    public final byte kind;
    public final GutsRecord record;

    public GutsValueSupplier(GutsRecord gutsRecord, byte kind) {
        this.kind = kind;
        this.record = gutsRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        // Kind 0 gives the left row gutter, 1 the top column gutter and 2 the row level max; any
        // other kind, not only 3, gives the column level max.
        switch (this.kind) {
            case 0:
                return this.record.getLeftRowGutter();
            case 1:
                return this.record.getTopColGutter();
            case 2:
                return this.record.getRowLevelMax();
            default:
                return this.record.getColLevelMax();
        }
    }
}
