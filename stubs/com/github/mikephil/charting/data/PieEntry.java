// Stand-in for MPAndroidChart's PieEntry (the library is not served): one slice, its value and label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {
    public String label;

    public PieEntry(float value, String label, Object data) {
        super(0f, value, data);
        this.label = label;
    }
}
