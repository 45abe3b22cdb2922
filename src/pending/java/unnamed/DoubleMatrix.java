/*
 * Wraps a 2D double array whose column indexes are shifted by offset; for example, with offset 3,
 * column 5 writes matrix[row][2].
 */
package unnamed;

public final class DoubleMatrix extends ScopeUtils {
    public final double[][] matrix;
    public int offset;

    public DoubleMatrix(double[][] matrix) {
        super(0);
        this.matrix = matrix;
    }

    public final void setValue(double value, int row, int column) {
        this.matrix[row][column - this.offset] = value;
    }
}
