/*
 * Holds a JSON number as its text and parses it again on every value request. intValue tries an
 * int and falls back to longValue, which tries a long and then BigDecimal. So "3.7" gives 3, and
 * "3000000000" gives the long's low 32 bits, -1294967296.
 */
package unnamed;

import java.math.BigDecimal;

/** A JSON number kept as its text and parsed only when a value is asked for (Gson's lazily parsed number). */
public final class StringNumber extends Number {
    private final String value;

    public StringNumber(String value) {
        this.value = value;
    }

    @Override
    public int intValue() {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return (int) longValue();
        }
    }

    @Override
    public long longValue() {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return new BigDecimal(value).longValue();
        }
    }

    @Override
    public float floatValue() {
        return Float.parseFloat(value);
    }

    @Override
    public double doubleValue() {
        return Double.parseDouble(value);
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares the text, so "1" and "1.0" are unequal.
        return other instanceof StringNumber && value.equals(((StringNumber) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
