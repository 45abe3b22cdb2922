// Stand-in for MPAndroidChart's XAxis (the library is not served), under the name the code gives it.
// Minified names the code uses: y position (1 top, 2 bottom, 3 both sides), m avoid clipping the first
// and last label, x label rotation.
package unnamed;

import com.github.mikephil.charting.components.AxisBase;

public class HorizontalAxis extends AxisBase {
    public int position = 1;
    public boolean m;
    public float labelRotationAngle;

    public int getY() {
        return position;
    }

    public void setY(int position) {
        this.position = position;
    }

    public boolean getAvoidFirstLastClipping() {
        return m;
    }

    public void setAvoidFirstLastClipping(boolean avoid) {
        m = avoid;
    }

    public float getX() {
        return labelRotationAngle;
    }

    public void setX(float angle) {
        labelRotationAngle = angle;
    }
}
