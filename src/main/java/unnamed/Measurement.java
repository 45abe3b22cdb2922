/*
 * Mutable pair of a double value and an int count.
 */
package unnamed;

public final class Measurement {
    public double value;
    public int count;
}
