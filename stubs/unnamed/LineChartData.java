// Stand-in for MPAndroidChart's LineData (the library is not served), under the name the code gives it.
package unnamed;

import java.util.List;

public class LineChartData extends ChartDataBase {
    public LineChartData(List<? extends ChartDataSet> dataSets) {
        super(dataSets);
    }
}
