/*
 * Keeps two double arrays, each cloned once at class initialization from the Constants arrays.
 */
package unnamed;

public abstract class DoubleTables {
    public static final double[] constantsA = (double[]) Constants.primaryValues.clone();
    public static final double[] constantsB = (double[]) Constants.secondaryValues.clone();
}
