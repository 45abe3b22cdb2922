// Stand-in for MPAndroidChart's AxisBase (the library is not served). Minified names the code uses:
// g value formatter, h grid colour, e(n) label count, d(step) granularity, s custom maximum,
// t maximum, u minimum, v range.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import unnamed.FloatLabelFormatter;

/**
 * Keeps the axis bounds, the label count clamped to 2 through 25, and the granularity and grid
 * settings under both readable and minified names; setting either bound recomputes the range.
 */
public class AxisBase extends ComponentBase {
    public FloatLabelFormatter valueFormatter;
    public int h = Color.GRAY;
    public boolean gridLinesEnabled = true, granularityEnabled, s, customAxisMin;
    public float t, u, v, granularity = 1f;
    public int labelCount = 6;

    public FloatLabelFormatter getG() {
        return valueFormatter;
    }

    public void setG(FloatLabelFormatter formatter) {
        valueFormatter = formatter;
    }

    public void e(int count) {
        setLabelCount(count);
    }

    public void setLabelCount(int count) {
        labelCount = Math.max(2, Math.min(count, 25));
    }

    public void d(float step) {
        setGranularity(step);
    }

    public void setGranularity(float step) {
        granularity = step;
        granularityEnabled = true;
    }

    public boolean getCustomAxisMax() {
        return s;
    }

    public void setCustomAxisMax(boolean custom) {
        s = custom;
    }

    public float getAxisMaximum() {
        return t;
    }

    public void setAxisMaximum(float max) {
        s = true;
        t = max;
        v = Math.abs(t - u);
    }

    public float getAxisMinimum() {
        return u;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        u = min;
        v = Math.abs(t - u);
    }

    public float getAxisRange() {
        return v;
    }

    public void setAxisRange(float range) {
        v = range;
    }

    public String label(float value) {
        return (valueFormatter != null ? valueFormatter : FloatLabelFormatter.DEFAULT).formatValue(value);
    }
}
