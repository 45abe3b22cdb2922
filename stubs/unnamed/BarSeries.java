// Stand-in for MPAndroidChart's BarDataSet (the library is not served), under the name the code gives it.
package unnamed;

import java.util.List;

public class BarSeries extends ValueDataSet {
    public float borderWidth;
    public int borderColor;

    public BarSeries(List entries, String label) {
        super(entries, label);
    }
}
