/*
 * Multiplies and raises to integer powers with extra precision by carrying each number's rounding
 * error in a second double. multiply builds on the split made by the one-argument constructor. pow
 * repeats multiply by squaring and falls back to a zero or an infinity when the result turns NaN.
 */
package unnamed;

/**
 * Extended-precision number kept as a double value together with
 * the high and low parts of its split.
 */
public final class DoubleDouble {
    public final double high;
    public final double low;
    public final double value;
    
	public final static DoubleDouble NaN = new DoubleDouble(Double.NaN, 0.0D);
	
	public final static DoubleDouble POSITIVE_INFINITY = new DoubleDouble(Double.POSITIVE_INFINITY, 0.0D);
	
    public final static DoubleDouble NEGATIVE_INFINITY = new DoubleDouble(Double.NEGATIVE_INFINITY, 0.0D);
	
    // Clears the lowest 27 mantissa bits to get the high part.
    public DoubleDouble(double value) {
        this.value = value;
        this.high = Double.longBitsToDouble(Double.doubleToRawLongBits(value) & ~0x7ffffffL);
        // low holds exactly what the mask removed. high keeps 26 significant bits, so the product
        // of two highs is exact in a double. For 1.0, high is 1.0 and low is 0.0.
        this.low = value - this.high;
    }
    
    public DoubleDouble(double value, double residual) {
        // Stores value + residual as the value, value as high and residual as low. When value is
        // zero the residual stands alone, and -0.0 with a zero residual stays -0.0, since -0.0 +
        // 0.0 would give 0.0.
        this(
			value == 0D
				? residual == 0D && Double.doubleToRawLongBits(value) == Long.MIN_VALUE
					? -0.0
					: residual
				: value + residual,
			value, residual);
    }
    
    public DoubleDouble(double value, double high, double residual) {
        this.value = value;
        this.high = high;
        this.low = residual;
    }
	
    public DoubleDouble multiply(DoubleDouble other) {
        DoubleDouble product = new DoubleDouble(this.value * other.value);
        // Subtracts the partial products of the high and low parts from the rounded product to
        // recover its rounding error, then adds that error to the product's low part.
        return new DoubleDouble(product.high, product.low + (this.low * other.low - (product.value - this.high * other.high - this.low * other.high - this.high * other.low)));
    }
	
	public DoubleDouble pow(long exponent) {
        DoubleDouble result = new DoubleDouble(1.0);
        DoubleDouble base = this;
        long remaining = exponent;
        // Square-and-multiply over the exponent's bits. For exponent 5 (binary 101), result takes
        // base and base^4 while base is squared three times. Exponent 0 returns 1.
        while (remaining != 0L) {
            if ((remaining & 1L) != 0L)
				result = result.multiply(base);
            base = base.multiply(base);
            remaining >>>= 1L;
        }
        // When the result is NaN it is rebuilt from this value. NaN stays NaN, a magnitude below 1
        // gives a zero carrying this value's sign bit, and otherwise the result is infinity,
        // negative only for a negative base with an odd exponent.
        if (Double.isNaN(result.value)) {
            final double value = this.value;
            if (Double.isNaN(value))
				return NaN;
            if (MatrixConstants.abs(value) < 1.0D)
				return new DoubleDouble(Double.doubleToRawLongBits(value) >= 0L ? 0.0 : -0.0, 0.0D);
            return value < 0.0D && (exponent & 1L) == 1L
				? NEGATIVE_INFINITY
				: POSITIVE_INFINITY;
        }
        return result;
    }
}
