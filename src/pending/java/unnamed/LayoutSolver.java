/*
 * Holds a row of cells with per-column weights. setWeights gives each cell its start and end
 * positions from the running sum of the weights, and clears the computed flag. getMax computes the
 * largest qualifying cell size and caches it under that flag. saveAndResize and restoreSizes work
 * as a pair on four or3 elements, recording each element's dimension.c before and after a resize
 * so the change can be rolled back.
 */
package unnamed;

import java.util.HashMap;

public final class LayoutSolver {
    public HashMap extras;
    public int[] savedSizes;
    public float[] weights;
    public boolean computed = false;
    public boolean locked = false;
    public float maxValue = 0.0f;
    public final us3[] items;
    public final float[] offsets;
    public final u70 lock = p83.a();
    public os3 mode = os3.d3;
    public v6 cache = new v6();

    /**
     * Null cell slots stay null. An xs3 cell is copied through its own constructor with its M
     * field carried over, and any other cell goes through the us3 copy constructor. The source's
     * weights must have at least as many entries as items, or arraycopy throws. savedSizes and
     * locked are not copied.
     */
    public LayoutSolver(LayoutSolver sourceCell) {
        this.maxValue = sourceCell.maxValue;
        this.computed = sourceCell.computed;
        this.items = new us3[sourceCell.items.length];
        int i = 0;
        us3[] pdfCellArr;
        while (true) {
            pdfCellArr = this.items;
            if (i >= pdfCellArr.length) {
                break;
            }
            us3 pdfCell = sourceCell.items[i];
            if (pdfCell != null) {
                if (pdfCell instanceof xs3) {
                    us3 cellCopy = new xs3((xs3) pdfCell);
                    cellCopy.M = pdfCell.M;
                    pdfCellArr[i] = cellCopy;
                } else {
                    pdfCellArr[i] = new us3(pdfCell);
                }
            }
            i++;
        }
        float[] fArr = new float[pdfCellArr.length];
        this.weights = fArr;
        float[] fArr2 = sourceCell.weights;
        System.arraycopy(fArr2, 0, fArr, 0, pdfCellArr.length);
        this.offsets = new float[this.items.length];
        int i2 = 0;
        while (true) {
            float[] fArr3 = this.offsets;
            if (i2 >= fArr3.length) {
                break;
            }
            fArr3[i2] = 0.0f;
            i2++;
        }
        // cache and mode are shared by reference with the source, while extras gets its own
        // shallow HashMap copy.
        this.cache = sourceCell.cache;
        this.mode = sourceCell.mode;
        HashMap hashMap = sourceCell.extras;
        if (hashMap != null) {
            this.extras = new HashMap(hashMap);
        }
    }

    /**
     * A cell's size is its C field when that is positive; otherwise it is m(), which also covers
     * NaN because !(f > 0) is true for NaN. maxValue rises only to the size of a cell whose H is
     * 1. For example, cells of size 5 (H=1) and 8 (H=2) give maxValue 5.
     */
    public final void computeMax() {
        this.maxValue = 0.0f;
        this.lock.getClass();
        int i = 0;
        while (true) {
            us3[] pdfCellArr = this.items;
            if (i < pdfCellArr.length) {
                us3 pdfCell = pdfCellArr[i];
                if (pdfCell != null) {
                    float f = pdfCell.C;
                    if (!(f > 0.0f)) {
                        f = pdfCell.m();
                    }
                    float f2 = this.maxValue;
                    if (f > f2) {
                        int i2 = pdfCell.H;
                        if (i2 == 1) {
                            f2 = f;
                        }
                        this.maxValue = f2;
                    }
                }
                i++;
            } else {
                this.computed = true;
                return;
            }
        }
    }

    /**
     * Recomputes only when computed is false, which is the starting state and the state after
     * setWeights.
     */
    public final float getMax() {
        if (!this.computed) {
            computeMax();
        }
        return this.maxValue;
    }

    /**
     * Undoes saveAndResize on the same four elements: G() runs on each, and then dimension.c may
     * be cut back to the size saved before the resize. A saved size outside 0 to the current c is
     * reported through Logger3.fail and stops the loop, leaving later elements as they are. Call
     * it after saveAndResize, since savedSizes is null until then.
     */
    public final void restoreSizes(or3[] elementArr) {
        for (int i = 0; i < 4; i++) {
            or3 element = elementArr[i];
            jx dimension = element.a;
            int sizeBefore = dimension.c;
            element.G();
            // Shrink back only if nothing was written since the matching save
            if (sizeBefore == this.savedSizes[(i * 2) + 1]) {
                int i2 = this.savedSizes[i * 2];
                if (i2 <= dimension.c && i2 >= 0) {
                    dimension.c = i2;
                } else {
                    Logger3.fail(re3.b("the.new.size.must.be.positive.and.lt.eq.of.the.current.size"));
                    return;
                }
            }
        }
    }

    /**
     * Slot 2i holds element i's c before K() and n(...) run, and slot 2i+1 holds the value after;
     * c growing from 10 to 14 stores 10 and 14. elementArr needs at least four entries.
     */
    public final void saveAndResize(or3[] elementArr, float f, float f2, float f3, float f4, float f5, float f6) {
        if (this.savedSizes == null) {
            this.savedSizes = new int[8];
        }
        for (int i = 0; i < 4; i++) {
            or3 element = elementArr[i];
            jx dimension = element.a;
            this.savedSizes[i * 2] = dimension.c;
            element.K();
            elementArr[i].n(f, f2, f3, f4, f5, f6);
            this.savedSizes[(i * 2) + 1] = dimension.c;
        }
    }

    /**
     * Ignores arrays whose length differs from items. With weights [10, 20, 30], a cell spanning 2
     * columns at slot 0 and a 1-column cell at slot 2, the first cell gets c=0 and k=30 and the
     * second gets c=30 and k=60. A null slot only adds its weight to the sum, and l is reset to 0.
     */
    public final void setWeights(float[] fArr) {
        if (fArr.length != this.items.length) {
            return;
        }
        float[] fArr2 = this.weights;
        us3[] pdfCellArr = this.items;
        System.arraycopy(fArr, 0, fArr2, 0, pdfCellArr.length);
        this.computed = false;
        float f = 0.0f;
        int i = 0;
        while (i < fArr.length) {
            us3 pdfCell = pdfCellArr[i];
            if (pdfCell == null) {
                f += fArr[i];
            } else {
                pdfCell.c = f;
                int i2 = pdfCell.G;
                int i3 = i + i2;
                // A cell spanning several columns covers the sum of their weights
                while (i < i3) {
                    f += fArr[i];
                    i++;
                }
                pdfCell.k = f;
                pdfCell.l = 0.0f;
                // Steps back one because the outer loop increments again, so the next pass starts
                // at the first column after the span.
                i--;
            }
            i++;
        }
    }

    /**
     * Keeps the given cell array itself instead of a copy, and leaves every weight at zero until
     * setWeights runs. cache, mode and extras come from the optional second solver, as in the copy
     * constructor.
     */
    public LayoutSolver(us3[] pdfCellArr, LayoutSolver layoutSolver) {
        this.items = pdfCellArr;
        this.weights = new float[pdfCellArr.length];
        this.offsets = new float[this.items.length];
        int i = 0;
        while (true) {
            float[] fArr = this.offsets;
            if (i >= fArr.length) {
                break;
            }
            fArr[i] = 0.0f;
            i++;
        }
        if (layoutSolver != null) {
            this.cache = layoutSolver.cache;
            this.mode = layoutSolver.mode;
            HashMap hashMap = layoutSolver.extras;
            if (hashMap != null) {
                this.extras = new HashMap(hashMap);
            }
        }
    }
}
