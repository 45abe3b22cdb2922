/*
 * Supplies a value from the stored DrawingSelectionRecord on each get() call, choosing which of
 * its static accessors to call by the kind byte fixed at construction. Both fields are final, so
 * repeated calls run the same accessor on the same record.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DrawingSelectionRecord;

public final class SelectionRecordSupplier 
implements Supplier {
    public final byte kind;
    public final DrawingSelectionRecord record;

    public SelectionRecordSupplier(DrawingSelectionRecord record, byte kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        DrawingSelectionRecord record = this.record;
        Object result;
        // Kinds 0 to 3 select a, b, e and d; any other value, negatives included, falls through to
        // c.
        switch (kind) {
            case 0:
                result = DrawingSelectionRecord.a(record);
                break;
            case 1:
                result = DrawingSelectionRecord.b(record);
                break;
            case 2:
                result = DrawingSelectionRecord.e(record);
                break;
            case 3:
                result = DrawingSelectionRecord.d(record);
                break;
            default:
                result = DrawingSelectionRecord.c(record);
        }

        return result;
    }
}
