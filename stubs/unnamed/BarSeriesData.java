// Stand-in for MPAndroidChart's BarData (the library is not served), under the name the code gives it;
// barWidth is in x units.
package unnamed;

import java.util.Arrays;

public class BarSeriesData extends ChartDataBase {
    public float barWidth = 0.85f;

    public BarSeriesData(ChartDataSet... dataSets) {
        super(Arrays.asList(dataSets));
    }
}
