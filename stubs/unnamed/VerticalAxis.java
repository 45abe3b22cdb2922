// Stand-in for MPAndroidChart's YAxis (the library is not served), under the name the code gives it.
package unnamed;

import com.github.mikephil.charting.components.AxisBase;

public class VerticalAxis extends AxisBase {
}
