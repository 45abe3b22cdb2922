/*
 * Defers a read from an AttrPtg until get() is called. Kind 0 returns isSemiVolatile() boxed as a
 * Boolean. Kinds 1 and 2 return AttrPtg.b and AttrPtg.c applied to the wrapped ptg, and any other
 * kind returns AttrPtg.a.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.AttrPtg;

public final class AttrPtgSupplier implements Supplier {
   public final AttrPtg attrPtg;
   public final byte kind;

   public AttrPtgSupplier(AttrPtg attrPtg, byte kind) {
      this.kind = kind;
      this.attrPtg = attrPtg;
   }

   @Override
   public final Object get() {
      byte kind = this.kind;
      AttrPtg attrPtg = this.attrPtg;
      switch(kind) {
      case 0:
         return attrPtg.isSemiVolatile();
      case 1:
         return AttrPtg.b(attrPtg);
      case 2:
         return AttrPtg.c(attrPtg);
      default:
         return AttrPtg.a(attrPtg);
      }
   }
}
