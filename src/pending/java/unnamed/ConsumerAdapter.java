/*
 * Routes each accepted value to one of four handlers chosen by kind: 0 hands it to a
 * GenericRecordJsonWriter, 1 passes a page break to a PageBreakRecord, 2 adds a RegisteredEntry to
 * a concurrent key set, and any other kind copies a cell range through a RangeCopier. The target
 * must match the kind and the value must be the expected type, or the casts throw a
 * ClassCastException.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import org.apache.poi.hssf.record.PageBreakRecord;
import org.apache.poi.ss.usermodel.RangeCopier;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.util.GenericRecordJsonWriter;

public final class ConsumerAdapter implements Consumer {
    public final byte kind;
    public final Object target;

    public ConsumerAdapter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object value) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                GenericRecordJsonWriter.b((GenericRecordJsonWriter) obj, value);
                break;
            case 1:
                PageBreakRecord.b((PageBreakRecord) obj, (PageBreakRecord.Break) value);
                break;
            case 2:
                ((ConcurrentHashMap.KeySetView) obj).add((RegisteredEntry) value);
                break;
            // Every kind outside 0 to 2, negative ones included, lands here, so the target must be
            // a RangeCopier.
            default:
                RangeCopier.a((RangeCopier) obj, (CellRangeAddress) value);
                break;
        }
    }
}
