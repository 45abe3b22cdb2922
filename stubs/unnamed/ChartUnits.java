// Stand-in for MPAndroidChart's Utils.convertDpToPixel under the name the code gives it (the library is
// not served).
package unnamed;

import android.content.res.Resources;

public final class ChartUnits {
    public static float dpToPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
