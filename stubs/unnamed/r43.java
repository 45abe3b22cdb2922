// Stand-in for MPAndroidChart's LineDataSet under its minified name (the library is not served).
package unnamed;

import java.util.List;

public class r43 extends LineDataSetBuilder {
    public r43(List entries, String label) {
        super(entries, label);
    }
}
