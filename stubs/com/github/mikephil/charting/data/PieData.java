// Stand-in for MPAndroidChart's PieData (the library is not served): the one data set of a pie.
package com.github.mikephil.charting.data;

import java.util.Collections;
import unnamed.ChartDataBase;

public class PieData extends ChartDataBase {
    public PieData(PieDataSet dataSet) {
        super(Collections.singletonList(dataSet));
    }
}
