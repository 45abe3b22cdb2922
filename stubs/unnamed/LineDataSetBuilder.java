// Stand-in for MPAndroidChart's LineDataSet (the library is not served), under the name the code gives it.
// The code sets it under the minified names too: k value text size, n() cubic, m circle radius,
// n highlight colour, e draw values, s fill drawable, v draw filled, C fill position, j colour,
// l circle colour.
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LineDataSetBuilder extends ValueDataSet {
    public int n = 0xFFFFBB73;
    public Drawable s;
    public boolean v;
    public FillLineFormatter C;
    public boolean cubic;
    public float circleRadiusPx = 4 * Resources.getSystem().getDisplayMetrics().density;
    public List<Integer> circleColors = new ArrayList<>(Collections.singletonList(0xFF8CEAFF));

    public LineDataSetBuilder(List entries, String label) {
        super(entries, label);
    }

    public void k(float sizeDp) {
        setValueTextSize(sizeDp);
    }

    public void n() {
        enableCubicMode();
    }

    public void enableCubicMode() {
        cubic = true;
    }

    public void m(float radiusDp) {
        setCircleRadius(radiusDp);
    }

    public void setCircleRadius(float radiusDp) {
        circleRadiusPx = radiusDp * Resources.getSystem().getDisplayMetrics().density;
    }

    public int getHighLightColor() {
        return n;
    }

    public void setHighLightColor(int color) {
        n = color;
    }

    public boolean getE() {
        return drawValues;
    }

    public void setE(boolean draw) {
        drawValues = draw;
    }

    public void j(int color) {
        setColor(color);
    }

    public void setColor(int color) {
        colors = new ArrayList<>(Collections.singletonList(color));
    }

    public void l(int color) {
        setCircleColor(color);
    }

    public void setCircleColor(int color) {
        circleColors = new ArrayList<>(Collections.singletonList(color));
    }
}
