/*
 * Reads one count from an MMSRecord each time get is called. Type 0 supplies the add-menu count
 * and every other type the delete-menu count, boxed as a Byte.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.MMSRecord;

public final class MenuCountSupplier implements Supplier {
    public final byte type;
    public final MMSRecord record;

    public MenuCountSupplier(MMSRecord mMSRecord, byte b) {
        this.type = b;
        this.record = mMSRecord;
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 0:
                return Byte.valueOf(this.record.getAddMenuCount());
            default:
                return Byte.valueOf(this.record.getDelMenuCount());
        }
    }
}
