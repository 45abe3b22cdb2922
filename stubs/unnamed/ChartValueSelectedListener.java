// Stand-in for MPAndroidChart's selection listener under the name the code gives it (the library is
// not served).
package unnamed;

import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public interface ChartValueSelectedListener extends OnChartValueSelectedListener {
}
