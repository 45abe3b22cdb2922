/*
 * Reads one field of a DefaultRowHeightRecord on each get: mode 0 returns the option flags and any
 * other mode the row height. The record is read again at every call, so later changes to it are
 * seen.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.DefaultRowHeightRecord;

public final class RowHeightSupplier implements Supplier {
   public final byte mode;
   public final DefaultRowHeightRecord record;

   public RowHeightSupplier(DefaultRowHeightRecord record, byte mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      DefaultRowHeightRecord record;
      switch(this.mode) {
         case 0:
            record = this.record;
            return record.getOptionFlags();
         default:
            record = this.record;
            return record.getRowHeight();
      }
   }
}
