/*
 * Reads a value from an RKRecord on each get: mode 0 returns RKRecord.a applied to the record, and
 * any other mode returns its raw RK number.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.RKRecord;

public final class RkNumberSupplier implements Supplier {
   public final byte mode;
   public final RKRecord record;

   public RkNumberSupplier(RKRecord record, byte mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      RKRecord record;
      switch(this.mode) {
         case 0:
            record = this.record;
            return RKRecord.a(record);
         default:
            record = this.record;
            return record.getRKNumber();
      }
   }
}
