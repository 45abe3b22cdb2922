/*
 * Reads one property of a chart category-axis record when asked, choosing which one by the kind
 * byte fixed at construction. Each call reads the record again, so later changes to the record
 * show up in the returned value.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.CategorySeriesAxisRecord;

public final class AxisRecordSupplier implements Supplier {
   public final byte kind;
   public final CategorySeriesAxisRecord record;

   public AxisRecordSupplier(CategorySeriesAxisRecord record, byte type) {
      this.kind = type;
      this.record = record;
   }

   @Override
   public final Object get() {
      byte i = kind;
      CategorySeriesAxisRecord r = record;
      return switch (i) {
         case 0 -> r.getCrossingPoint();
         case 1 -> r.getLabelFrequency();
         case 2 -> r.getTickMarkFrequency();
         case 3 -> r.getOptions();
         case 4 -> r.isValueAxisCrossing();
         case 5 -> r.isCrossesFarRight();
         // Any kind other than 0 to 5 lands here, so values such as 6 or -1 all read the reversed
         // flag.
         default -> r.isReversed();
      };
   }
}
