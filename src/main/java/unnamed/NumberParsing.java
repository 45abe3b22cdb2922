package unnamed;

import java.math.BigDecimal;

/** Parses JSON number text into an exact decimal, refusing texts too long or exponents too large to handle. */
public final class NumberParsing {
    private NumberParsing() {
    }

    public static BigDecimal parseDecimal(String text) {
        if (text.length() > 10000) {
            throw new NumberFormatException("Number string too large: " + text.substring(0, 30) + "...");
        }
        BigDecimal decimal = new BigDecimal(text);
        if (Math.abs((long) decimal.scale()) >= 10000) {
            throw new NumberFormatException("Number has unsupported scale: " + text);
        }
        return decimal;
    }
}
