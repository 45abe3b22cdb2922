// Stand-in for MPAndroidChart's PieDataSet under the name the code gives it (the library is not served).
package unnamed;

import com.github.mikephil.charting.data.PieDataSet;
import java.util.List;

public class PieSliceSet extends PieDataSet {
    public PieSliceSet(List entries) {
        super(entries, "");
    }

    public void refresh() {
        notifyDataSetChanged();
    }
}
