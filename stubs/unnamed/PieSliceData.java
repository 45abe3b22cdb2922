// Stand-in for MPAndroidChart's PieData under the name the code gives it (the library is not served).
package unnamed;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

public class PieSliceData extends PieData {
    public PieSliceData(PieDataSet dataSet) {
        super(dataSet);
    }
}
