/*
 * Defers one of four static CRNRecord calls on a fixed record until get is called, choosing the
 * call by kind.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.CRNRecord;

public final class CRNRecordSupplier implements Supplier {
    public final byte kind;
    public final CRNRecord record;

    public CRNRecordSupplier(CRNRecord record, byte kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        byte b = this.kind;
        CRNRecord record = this.record;
        // 0 calls c, 1 calls a, 2 calls b, and any other kind falls through to d.
        switch (b) {
            case 0:
                return CRNRecord.c(record);
            case 1:
                return CRNRecord.a(record);
            case 2:
                return CRNRecord.b(record);
            default:
                return CRNRecord.d(record);
        }
    }
}
