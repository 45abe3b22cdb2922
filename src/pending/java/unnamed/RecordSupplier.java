/*
 * Supplier over an Apache POI conditional-formatting records aggregate: id 0 returns the
 * aggregate's header, and every other id returns CFRecordsAggregate.a applied to the aggregate.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.aggregates.CFRecordsAggregate;

public final class RecordSupplier implements Supplier {
    public final CFRecordsAggregate aggregate;
    public final byte id;

    public RecordSupplier(CFRecordsAggregate aggregate, byte b) {
        this.id = b;
        this.aggregate = aggregate;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return this.aggregate.getHeader();
            default:
                return CFRecordsAggregate.a(this.aggregate);
        }
    }
}
