/*
 * Supplies one value from a ValueRangeRecord, picked by mode, and reads the record on each get
 * call, so later changes to the record show through.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.ValueRangeRecord;

public final class ValueRangeSupplier implements Supplier {
  public ValueRangeSupplier(ValueRangeRecord record, byte mode) {
    this.mode = mode;
    this.record = record;
  }
  
  @Override
  public final Object get() {
    switch (mode) {
      case 0:
        return record.getMinimumAxisValue();
      case 1:
        return record.getMaximumAxisValue();
      case 2:
        return record.getMajorIncrement();
      case 3:
        return record.getMinorIncrement();
      case 4:
        return record.getCategoryAxisCross();
      // Any mode outside 0 to 4, such as 5 or -1, returns the options value.
      default:
        return record.getOptions();
    } 
  }
  
  public final byte mode;
  
  public final ValueRangeRecord record;
}
