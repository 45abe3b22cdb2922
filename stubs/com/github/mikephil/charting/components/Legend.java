// Stand-in for MPAndroidChart's Legend (the library is not served). Minified names the code uses:
// k vertical alignment (1 top, 2 centre, 3 bottom), h horizontal alignment (1 left, 2 centre, 3 right),
// i form (1 none, 2 empty, else a square), o space between entries.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    public int k = 3, h = 1, i = 3;
    public float o = 6 * DENSITY;

    public int getVerticalAlignment() {
        return k;
    }

    public void setVerticalAlignment(int alignment) {
        k = alignment;
    }

    public int getHorizontalAlignment() {
        return h;
    }

    public void setHorizontalAlignment(int alignment) {
        h = alignment;
    }

    public float getXEntrySpace() {
        return o;
    }

    public void setXEntrySpace(float spaceDp) {
        o = spaceDp * DENSITY;
    }
}
