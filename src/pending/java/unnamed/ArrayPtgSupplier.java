/*
 * Lazily reads one property of an Apache POI ArrayPtg, chosen by the type byte fixed at
 * construction. Types 0, 1 and 2 call the static methods c, d and a; 3 and 4 give the column and
 * row counts; any other value calls b.
 */
package unnamed;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.ArrayPtg;

public final class ArrayPtgSupplier implements Supplier {
    public final byte type;
    public final ArrayPtg ptg;

    public ArrayPtgSupplier(ArrayPtg ptg, byte type) {
        this.type = type;
        this.ptg = ptg;
    }

    @Override
    public Object get() {
        int count = 0;
        switch (this.type) {
            case 0:
                return ArrayPtg.c(this.ptg);
            case 1:
                return ArrayPtg.d(this.ptg);
            case 2:
                return ArrayPtg.a(this.ptg);
            case 3:
                count = this.ptg.getColumnCount();
                break;
            case 4:
                count = this.ptg.getRowCount();
                break;
            default:
                return ArrayPtg.b(this.ptg);
        }

        // Reached only from cases 3 and 4, which set count; it is autoboxed to Integer because get
        // returns Object.
        return count;
    }
}
