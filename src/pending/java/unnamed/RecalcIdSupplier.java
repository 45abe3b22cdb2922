/*
 * Supplies a value from one RecalcIdRecord, reading the record at each get call. Kind 0 returns
 * RecalcIdRecord.a applied to the record, and any other kind returns its engine id.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.RecalcIdRecord;

public final class RecalcIdSupplier implements Supplier {

    public final byte kind;
    public final RecalcIdRecord record;

    public RecalcIdSupplier(RecalcIdRecord recalcIdRecord, byte b) {
        this.kind = b;
        this.record = recalcIdRecord;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        byte b = this.kind;
        RecalcIdRecord one = this.record;
        switch (b) {
            case 0:
                return RecalcIdRecord.a(one);
            default:
                return one.getEngineId();
        }
    }
}
