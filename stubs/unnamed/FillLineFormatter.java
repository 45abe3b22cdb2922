// Stand-in for MPAndroidChart's fill formatter (the library is not served), under the name the code
// gives it: the y value down to which a filled line is filled.
package unnamed;

import com.github.mikephil.charting.charts.LineChart;

public interface FillLineFormatter {
    float getAxisLeftMax(LineDataSetBuilder dataSet, LineChart chart);
}
