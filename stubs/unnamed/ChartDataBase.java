// Stand-in for MPAndroidChart's ChartData (the library is not served), under the name the code gives it:
// the data sets a chart draws and their common bounds.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ChartDataBase {
    public final List<ChartDataSet> dataSets;
    public float xMin, xMax, yMin, yMax;

    public ChartDataBase(List<? extends ChartDataSet> dataSets) {
        this.dataSets = new ArrayList<>(dataSets);
        prepare();
    }

    public void setValueFormatter(FloatLabelFormatter formatter) {
        for (ChartDataSet set : dataSets) if (set instanceof ValueDataSet) ((ValueDataSet) set).valueFormatter = formatter;
    }

    public void prepare() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (ChartDataSet set : dataSets) {
            set.notifyDataSetChanged();
            if (set.entries.isEmpty()) continue;
            xMin = Math.min(xMin, set.xMin);
            xMax = Math.max(xMax, set.xMax);
            yMin = Math.min(yMin, set.yMin);
            yMax = Math.max(yMax, set.yMax);
        }
    }

    /** Recomputes the bounds after the data sets' entries changed (the library's name for prepare). */
    public void notifyDataChanged() {
        prepare();
    }

    public boolean isEmpty() {
        for (ChartDataSet set : dataSets) if (!set.entries.isEmpty()) return false;
        return true;
    }
}
