/*
 * Keeps a mode fixed by the constructor. The no-argument constructor uses one fixed decimal and
 * mode 1, where formatLabel formats the value directly and formatValue appends " %". The
 * digit-count constructor uses mode 0, where formatValue formats plainly and formatLabel defers to
 * FloatLabelFormatter.
 */
package unnamed;

import java.text.DecimalFormat;

/**
 * Formats float values with a DecimalFormat pattern.
 */
public final class DecimalAxisFormatter extends FloatLabelFormatter {
    public DecimalFormat format;
    public final byte mode;

    public DecimalAxisFormatter() {
        super();
        mode = 1;
        this.format = new DecimalFormat( "###,###,##0.0" );
    }

    public DecimalAxisFormatter(int digitCount) {
        super();
        mode = 0;
        this.setDecimals( digitCount );
    }
    /**
     * sets how many decimals you want
     *
     * @param decimals the number of decimals
     */
    public final void setDecimals(int decimals) {
        // Builds one "." and then one "0" for each decimal, so a count of 0 or less adds no
        // fraction part. A count of 2 gives ###,###,###,##0.00. The mode field is not changed
        // here.
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < decimals; i++) {
            if (i == 0)
                buffer.append( "." );
            buffer.append( "0" );
        }
        this.format = new DecimalFormat( "###,###,###,##0" + buffer.toString() );
    }

    @Override
    public final String formatValue(float value) {
        switch (mode) {
            case 0:
                return format.format( value );
            default:
                return format.format( value ) + " %";
        }
    }

    @Override
    public final String formatLabel(float value) {
        switch (mode) {
            case 1:
                return format.format( value );

        }
        return super.formatLabel( value );
    }
}
