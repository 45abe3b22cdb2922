/*
 * Supplies one value from a FormatRecord on demand, chosen by mode: 0 gives the index code, 1 the
 * result of FormatRecord.a, and any other mode the format string.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.FormatRecord;

public final class FormatSupplier implements Supplier {
   public final byte mode;
   public final FormatRecord record;

   public FormatSupplier(FormatRecord formatRecord, byte mode) {
      this.mode = mode;
      this.record = formatRecord;
   }

   @Override
   public final Object get() {
      byte mode = this.mode;
      FormatRecord formatRecord = this.record;
      switch (mode) {
         case 0:
            return formatRecord.getIndexCode();
         case 1:
            return FormatRecord.a(formatRecord);
         default:
            return formatRecord.getFormatString();
      }
   }
}
