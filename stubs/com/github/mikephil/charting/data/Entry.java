// Stand-in for MPAndroidChart's Entry (the library is not served): one point, x and y, with the data
// the caller attaches.
package com.github.mikephil.charting.data;

public class Entry {
    public float x, y;
    public Object data;

    public Entry(float x, float y) {
        this(x, y, null);
    }

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public Entry(int x, float y, Object data) {
        this((float) x, y, data);
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
