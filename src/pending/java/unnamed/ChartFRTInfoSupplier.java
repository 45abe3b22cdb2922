/*
 * Defers a call to one of ChartFRTInfoRecord's static helpers until get is called. kind picks the
 * helper: 0 to 3 call b, f, e and c, and every other value calls d, each with the stored record.
 * The choice is fixed at construction, and every get makes a new call.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.ChartFRTInfoRecord;

public final class ChartFRTInfoSupplier implements Supplier {
    public final byte kind;
    public final ChartFRTInfoRecord record;

    public ChartFRTInfoSupplier(ChartFRTInfoRecord record, byte kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override  // java.util.function.Supplier
    public final Object get() {
        switch(this.kind) {
            case 0: {
                return ChartFRTInfoRecord.b(this.record);
            }
            case 1: {
                return ChartFRTInfoRecord.f(this.record);
            }
            case 2: {
                return ChartFRTInfoRecord.e(this.record);
            }
            case 3: {
                return ChartFRTInfoRecord.c(this.record);
            }
            default: {
                return ChartFRTInfoRecord.d(this.record);
            }
        }
    }
}
