/*
 * Exposes a clone of Constants.BASE_MATRIX. Cloning a two-dimensional array copies only the outer
 * array, so the rows are still shared with the constant.
 */
package unnamed;

public abstract class MatrixDefaults {

   public static final double[][] defaultMatrix = (double[][]) Constants.BASE_MATRIX.clone();
}
