/*
 * Supplier over a LabelSSTRecord whose kind byte picks the result: kind 0 returns what
 * LabelSSTRecord.a gives for the record, any other kind the record's SST index boxed as an
 * Integer.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.LabelSSTRecord;

public final class LabelSstSupplier implements Supplier {
    public final byte kind;
    public final LabelSSTRecord record;

    public LabelSstSupplier(LabelSSTRecord record, byte kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final Object get() {
        switch(this.kind) {
            case 0: {
                return LabelSSTRecord.a(this.record);
            }
        }

        return Integer.valueOf(this.record.getSSTIndex());
    }
}
