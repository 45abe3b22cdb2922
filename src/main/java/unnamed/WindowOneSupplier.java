/*
 * Reads one field of a WindowOneRecord on each get, with the mode byte picking it. 0 gives
 * horizontal hold, 1 vertical hold, 2 width, 3 options, 4 active sheet index, 5 first visible tab,
 * 6 selected tab count, and any other value the tab width ratio.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.WindowOneRecord;

public final class WindowOneSupplier implements Supplier {
   public final byte mode;
   public final WindowOneRecord record;

   public WindowOneSupplier(WindowOneRecord record, byte mode) {
      this.mode = mode;
      this.record = record;
   }

   @Override
   public final Object get() {
      WindowOneRecord record;
      switch(this.mode) {
         case 0:
            record = this.record;
            return record.getHorizontalHold();
         case 1:
            record = this.record;
            return record.getVerticalHold();
         case 2:
            record = this.record;
            return record.getWidth();
         case 3:
            record = this.record;
            return record.getOptions();
         case 4:
            record = this.record;
            return record.getActiveSheetIndex();
         case 5:
            record = this.record;
            return record.getFirstVisibleTab();
         case 6:
            record = this.record;
            return record.getNumSelectedTabs();
         // Values outside 0 to 6, negatives included, all fall through to the tab width ratio.
         default:
            record = this.record;
            return record.getTabWidthRatio();
      }
   }
}
