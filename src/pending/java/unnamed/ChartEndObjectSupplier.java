/*
 * Wraps one ChartEndObjectRecord with a selector, so a Supplier can call one of four static
 * accessors on it later. Kinds 0, 1 and 2 pick c, b and a, and any other value picks d.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.hssf.record.chart.ChartEndObjectRecord;

public final class ChartEndObjectSupplier implements Supplier {
  public final byte kind;
  public final ChartEndObjectRecord instance;

  public ChartEndObjectSupplier(ChartEndObjectRecord id, byte kind) {
    this.kind = kind;
    this.instance = id;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        return ChartEndObjectRecord.c(instance);
      case 1:
        return ChartEndObjectRecord.b(instance);
      case 2:
        return ChartEndObjectRecord.a(instance);
      default:
        return ChartEndObjectRecord.d(instance);
    }
  }

}
