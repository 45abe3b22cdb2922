/*
 * Mutable holder pairing an int count with a double value, both public.
 */
package unnamed;

public final class Accumulator {
   public int count;
   public double value;
}
