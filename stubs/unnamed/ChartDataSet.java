// Stand-in for a data set of MPAndroidChart (the library is not served), under the name the code gives
// it: the entries, their label and colours, and their bounds.
package unnamed;

import com.github.mikephil.charting.data.Entry;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ChartDataSet {
    public final List<Entry> entries;
    public final String label;
    public List<Integer> colors = new ArrayList<>(Collections.singletonList(0xFF8CEAFF));
    public float xMin, xMax, yMin, yMax;

    @SuppressWarnings("unchecked")
    protected ChartDataSet(List entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        xMin = yMin = Float.MAX_VALUE;
        xMax = yMax = -Float.MAX_VALUE;
        for (Entry e : entries) {
            xMin = Math.min(xMin, e.x);
            xMax = Math.max(xMax, e.x);
            yMin = Math.min(yMin, e.y);
            yMax = Math.max(yMax, e.y);
        }
    }

    public int colorAt(int index) {
        return colors.isEmpty() ? 0xFF8CEAFF : colors.get(index % colors.size());
    }
}
