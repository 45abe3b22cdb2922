/*
 * Supplies one value from a POI MergeCellsRecord, chosen by kind: 0 returns getNumAreas, and any
 * other kind returns the static MergeCellsRecord.b applied to the record.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MergeCellsRecord;

public final class MergeCellsSupplier implements Supplier {
    public final byte kind;
    public final MergeCellsRecord record;

    public MergeCellsSupplier(MergeCellsRecord mergeCellsRecord, byte kind) {
        this.kind = kind;
        this.record = mergeCellsRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.record.getNumAreas();
            default:
                return MergeCellsRecord.b(this.record);
        }
    }
}
