// Stand-in for MPAndroidChart's DataSet (the library is not served), under the name the code gives it:
// a data set whose values may be written beside their points.
package unnamed;

import android.content.res.Resources;
import java.util.List;

public class ValueDataSet extends ChartDataSet {
    public boolean drawValues = true;
    public FloatLabelFormatter valueFormatter;
    public float valueTextPx = 17f;

    public ValueDataSet(List entries, String label) {
        super(entries, label);
    }

    public float getValueTextSize() {
        return valueTextPx / Resources.getSystem().getDisplayMetrics().density;
    }

    public void setValueTextSize(float sizeDp) {
        valueTextPx = sizeDp * Resources.getSystem().getDisplayMetrics().density;
    }

    public String formatValue(float value) {
        return (valueFormatter != null ? valueFormatter : FloatLabelFormatter.DEFAULT).formatValue(value);
    }
}
