// Stand-in for MPAndroidChart's ComponentBase (the library is not served): what a legend, description
// or axis shares. The code sets it under the minified names too (a enabled, b x offset, c y offset,
// d typeface, a(size) text size, f text colour); it is drawn only while both a and enabled hold.
package com.github.mikephil.charting.components;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;

public class ComponentBase {
    static final float DENSITY = Resources.getSystem().getDisplayMetrics().density;
    public boolean a = true, enabled = true;
    public float b = 5 * DENSITY, c = 5 * DENSITY;
    public Typeface typeface;
    public float textPx = 10 * DENSITY;
    public int f = Color.BLACK;

    public boolean isEnabled() {
        return a && enabled;
    }

    public void setEnabled(boolean enabled) {
        a = this.enabled = enabled;
    }

    public float getXOffset() {
        return b;
    }

    public void setXOffset(float px) {
        b = px;
    }

    public float getYOffset() {
        return c;
    }

    public void setYOffset(float px) {
        c = px;
    }

    public Typeface getD() {
        return typeface;
    }

    public void setD(Typeface typeface) {
        this.typeface = typeface;
    }

    public void a(float sizeDp) {
        setTextSize(sizeDp);
    }

    public void setTextSize(float sizeDp) {
        textPx = sizeDp * DENSITY;
    }

    public int getTextColor() {
        return f;
    }

    public void setTextColor(int color) {
        f = color;
    }
}
