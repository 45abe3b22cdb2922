// Stand-in for MPAndroidChart's ValueFormatter (the library is not served), under the name the code gives
// it: formatValue writes a value or axis label, formatLabel a pie slice's value.
package unnamed;

import java.text.DecimalFormat;

public class FloatLabelFormatter {
    public static final FloatLabelFormatter DEFAULT = new FloatLabelFormatter();
    private final DecimalFormat format = new DecimalFormat("###,###,##0.#");

    public String formatValue(float value) {
        return format.format(value);
    }

    public String formatLabel(float value) {
        return formatValue(value);
    }
}
