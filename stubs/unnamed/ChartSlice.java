// Stand-in for MPAndroidChart's PieEntry under the name the code gives it (the library is not served).
package unnamed;

import com.github.mikephil.charting.data.PieEntry;

public class ChartSlice extends PieEntry {
    public ChartSlice(float value, String label, Object data) {
        super(value, label, data);
    }
}
