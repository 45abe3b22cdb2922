// Stand-in for MPAndroidChart's PieDataSet (the library is not served): the slices of a pie and where
// their values are written (valueMode 1 inside the slice, 2 outside).
package com.github.mikephil.charting.data;

import java.util.List;
import unnamed.ValueDataSet;

public class PieDataSet extends ValueDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    public int valueMode = 1;

    public PieDataSet(List entries, String label) {
        super(entries, label);
    }

    public ValuePosition getYValuePosition() {
        return ValuePosition.values()[valueMode - 1];
    }

    public void setYValuePosition(ValuePosition position) {
        valueMode = position.ordinal() + 1;
    }
}
