/*
 * Offset and delta rules parameterized by an amplitude.
 */
package unnamed;

public final class OffsetCalculator extends ScopeUtils {
    public final double amplitude;

    public OffsetCalculator(final double amplitude) {
        super(0);
        this.amplitude = amplitude;
    }

    @Override
    public final double computeOffset(final double z, final int index) {
        // The offset is 2 * index + 1 - amplitude + z, so amplitude 3, index 2 and z 0.5 give 2.5.
        final double size = ((index * 2.0) + 1.0) - amplitude;
        return size + z;
    }

    @Override
    public final double computeDelta(final double newWidth, final int deltaPixels) {
        // With amplitude 10 and 4 pixels, this gives 4 * 6 = 24.
        return deltaPixels * (amplitude - deltaPixels);
    }
}
