/*
 * An int operator whose behaviour is fixed by the constructor used. The SizeLimiter constructor
 * sets mode 0, which returns the input unchanged; the no-argument constructor sets mode 1, which
 * passes the input to StringUtil.a.
 */
package unnamed;

import java.util.function.IntUnaryOperator;

import org.apache.poi.util.StringUtil;

public final class IntOperatorAdapter implements IntUnaryOperator {
    public final byte mode;

    public IntOperatorAdapter() {
        this.mode = 1;
    }

    @Override
    public final int applyAsInt(int i) {
        switch (this.mode) {
            case 0:
                if (i > Integer.MAX_VALUE) {
                    throw new IllegalArgumentException(String.format("Request %,d exceeds maximum %,d",
                            Integer.valueOf(i), Integer.valueOf(Integer.MAX_VALUE)));
                }
                return i;
            default:
                return StringUtil.a(i);
        }
    }

    public IntOperatorAdapter(SizeLimiter sizeLimiter) {
        this.mode = 0;
    }
}
