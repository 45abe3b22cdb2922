/*
 * Returns, on each get, either the result of HSSFSheet.a on a cell record for kind 0, or the name
 * of the stored Class for any other kind; the stored value must match the cast for its kind.
 */
package unnamed;

import org.apache.poi.hssf.record.CellValueRecordInterface;
import org.apache.poi.hssf.usermodel.HSSFSheet;

public final class ValueSupplier2 implements ObjectSupplier {
    public final byte kind;
    public final Object value;

    public ValueSupplier2(Object value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override  // unnamed.ObjectSupplier
    public final Object get() {
        return this.kind != 0 ? ((Class)this.value).getName() : HSSFSheet.a(((CellValueRecordInterface)this.value));
    }
}
