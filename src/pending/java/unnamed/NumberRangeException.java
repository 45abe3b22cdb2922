/*
 * Builds number range errors, each convenience constructor picking an error code and bounds and
 * ending in one of two RangeException super calls: both bounds, or one bound.
 */
package unnamed;

public class NumberRangeException extends RangeException {
    public NumberRangeException(RangeErrorCode errorCode, Number value, Number minValue, Number maxValue) {
        super(errorCode, value, minValue, maxValue);
    }

    // The byte only picks this overload; it is not passed on.
    public NumberRangeException(RangeErrorCode errorCode, Number value, Number minValue, byte kindExclude) {
        super(errorCode, value, minValue);
    }

    public NumberRangeException(Number value, Number minValue, boolean isIncluded) {
        // isIncluded true gives NUMBER_TOO_SMALL, false the bound-excluded code; only minValue is
        // reported.
        this(isIncluded ? RangeErrorCode.NUMBER_TOO_SMALL : RangeErrorCode.NUMBER_TOO_SMALL_BOUND_EXCLUDED, value, minValue, (byte) 1);
    }

    public NumberRangeException(Double value) {
        // 1.5 is passed as the sole bound.
        this(RangeErrorCode.NUMBER_TOO_LARGE, value, Double.valueOf(1.5), (byte) 0);
    }

    public NumberRangeException(Double value, Number minValue, Number maxValue) {
        this(RangeErrorCode.OUT_OF_RANGE_SIMPLE, value, minValue, maxValue);
    }
}
