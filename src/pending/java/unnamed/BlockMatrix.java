/*
 * Implements a dense double matrix over blocks that are all 52 wide and 52 high, except the last
 * block column and last block row, which hold the remainder. Element (row, col) lives in block
 * blockCols * (row / 52) + col / 52, at offset (col % 52) + blockWidth * (row % 52). get, set and
 * every traversal rely on this layout. The constructor checks that each supplied block has exactly
 * the length its position requires.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Array;

/**
 * Dense matrix stored as row-major blocks of at most 52 x 52 elements; each block is itself row-major.
 */
public final class BlockMatrix extends BaseMatrix implements Serializable {
    public final int blockCols;
    public final double[][] blocks;
    public final int blockRows;
    public final int cols;
    public final int rows;

    /**
     * Width of block column i: 52, except the last, which gets the remainder. With cols = 120
     * there are 3 block columns and blockWidth(2) = 120 - 104 = 16.
     */
    public final int blockWidth(int i) {
        return i == (this.blockCols - 1) ? this.cols - (i * 52) : 52;
    }

    public static double[][] allocateBlocks(int rows, int cols) {
        // Ceiling division by 52: rows = 120 gives 171 / 52 = 3 block rows, rows = 104 gives
        // exactly 2, and rows = 0 gives none.
        int blockRows = (rows + 51) / 52;
        int blockCols = (cols + 51) / 52;
        double[][] blocks = new double[(blockRows * blockCols)][];
        int b = 0;
        for (int i = 0; i < blockRows; i++) {
            int startRow = i * 52;
            int endRow = startRow + 52;
            double[][] table = MatrixConstants.TABLE;
            if (endRow > rows) {
                endRow = rows;
            }
            int height = endRow - startRow;
            for (int j = 0; j < blockCols; j++) {
                int startCol = j * 52;
                int endCol = startCol + 52;
                if (endCol > cols) {
                    endCol = cols;
                }
                // Blocks are laid out row-major over the block grid, each sized as its clipped
                // height times its clipped width. For example, the corner block of a 120 x 120
                // matrix is 16 x 16.
                blocks[b] = new double[(endCol - startCol) * height];
                b++;
            }
        }
        return blocks;
    }

    public BlockMatrix(int rows, int cols, double[][] blocks) {
        super(rows, cols);
        this.rows = rows;
        this.cols = cols;
        this.blockRows = (rows + 51) / 52;
        this.blockCols = (cols + 51) / 52;
        // The array is stored as given, so later writes through the caller's reference show up in
        // this matrix.
        this.blocks = blocks;
        int b = 0;
        for (int i = 0; i < this.blockRows; i++) {
            int height = i == this.blockRows - 1 ? rows - (i * 52) : 52;
            for (int j = 0; j < this.blockCols; j++) {
                // A block of the wrong length throws DimensionException with the actual and
                // expected lengths. Without this check, get and set could read misplaced elements
                // or run past a block's end.
                if (blocks[b].length != height * blockWidth(j)) {
                    throw new DimensionException(blocks[b].length, height * blockWidth(j));
                }
                b++;
            }
        }
    }

    public BlockMatrix(int rows, int cols) {
        this(rows, cols, allocateBlocks(rows, cols));
    }

    @Override
    public final BaseMatrix create(int rows, int cols) {
        return new BlockMatrix(rows, cols);
    }

    @Override
    public final int getRows() {
        return this.rows;
    }

    @Override
    public final int getCols() {
        return this.cols;
    }

    @Override
    public final double get(int row, int col) {
        MatrixChecks.checkRow(this, row);
        MatrixChecks.checkCol(this, col);
        int blockRow = row / 52;
        int blockCol = col / 52;
        // Worked case with cols = 120: (60, 110) gives blockRow 1 and blockCol 2, so block 3 * 1 +
        // 2 = 5, width 16 and offset (110 - 104) + 16 * (60 - 52) = 134.
        return this.blocks[(this.blockCols * blockRow) + blockCol][((col - blockCol * 52) + (blockWidth(blockCol) * (row - blockRow * 52)))];
    }

    @Override
    public final void set(double val, int row, int col) {
        MatrixChecks.checkRow(this, row);
        MatrixChecks.checkCol(this, col);
        int blockRow = row / 52;
        int blockCol = col / 52;
        // Uses the same index arithmetic as get; the two must stay in step.
        this.blocks[(this.blockCols * blockRow) + blockCol][((col - blockCol * 52) + (blockWidth(blockCol) * (row - blockRow * 52)))] = val;
    }

    @Override
    public final BaseMatrix transpose() {
        BlockMatrix transposed = new BlockMatrix(this.cols, this.rows);
        int k = 0;
        // The outer loop runs over source block columns and the inner loop over source block rows.
        // That is the row-major order of the transposed block grid, so k advances through
        // transposed.blocks one by one.
        for (int blockRow = 0; blockRow < this.blockCols; blockRow++) {
            for (int blockCol = 0; blockCol < this.blockRows; blockCol++) {
                double[] tsBlock = transposed.blocks[k];
                double[] block = this.blocks[(this.blockCols * blockCol) + blockRow];
                int startCol = blockRow * 52;
                int endCol = startCol + 52;
                double[][] table = MatrixConstants.TABLE;
                if (endCol > this.cols) {
                    endCol = this.cols;
                }
                int startRow = blockCol * 52;
                int endRow = startRow + 52;
                if (endRow > this.rows) {
                    endRow = this.rows;
                }
                int tsBlockIndex = 0;
                for (int i = startCol; i < endCol; i++) {
                    int width = endCol - startCol;
                    int blockIndex = i - startCol;
                    // The source block is read down a column by stepping its width, while the
                    // destination block is filled sequentially, one transposed row at a time.
                    for (int j = startRow; j < endRow; j++) {
                        tsBlock[tsBlockIndex] = block[blockIndex];
                        tsBlockIndex++;
                        blockIndex += width;
                    }
                }
                k++;
            }
        }
        return transposed;
    }

    @Override
    public final double[][] toArray() {
        double[][] array = (double[][]) Array.newInstance(Double.TYPE, this.rows, this.cols);
        // Every block but the last in a block row is a full 52 wide. Each matrix row is therefore
        // copied as 52-element slices plus one slice of lastBlockCols; with cols = 120 that is 52,
        // 52 and 16.
        int lastBlockCols = this.cols - ((this.blockCols - 1) * 52);
        for (int i = 0; i < this.blockRows; i++) {
            int startRow = i * 52;
            int endRow = startRow + 52;
            double[][] table = MatrixConstants.TABLE;
            if (endRow > this.rows) {
                endRow = this.rows;
            }
            int rb = this.blockCols * i;
            int row = 0;
            int lastBlockRow = 0;
            for (int j = startRow; j < endRow; j++) {
                double[] block = array[j];
                int currentBlock = rb;
                int bCol = 0;
                int c = 0;
                while (c < this.blockCols - 1) {
                    int currentBlock2 = currentBlock + 1;
                    int c2 = bCol + 52;
                    System.arraycopy(this.blocks[currentBlock], row, block, bCol, 52);
                    c++;
                    currentBlock = currentBlock2;
                    bCol = c2;
                }
                System.arraycopy(this.blocks[currentBlock], lastBlockRow, block, bCol, lastBlockCols);
                // row steps through the full blocks by their width of 52, and lastBlockRow steps
                // through the last block by its own width.
                row += 52;
                lastBlockRow += lastBlockCols;
            }
        }
        return array;
    }

    /** Visits rows 0..row and columns startCol..endCol (inclusive), block by block. */
    @Override
    public final void visitRegionByRow(DoubleMatrix visitor, int row, int startCol, int endCol) {
        // Only block rows up to row / 52 and block columns from startCol / 52 to endCol / 52 are
        // touched, each clipped to the region. visitor.offset is set to startCol before any value
        // is passed.
        MatrixChecks.checkRange(this, row, startCol, endCol);
        visitor.offset = startCol;
        int i = 0;
        while (i < (row / 52) + 1) {
            int startRow = i * 52;
            double[][] table = MatrixConstants.TABLE;
            int firstRow = startRow >= 0 ? startRow : 0;
            int endRow = (i + 1) * 52;
            if (endRow > row + 1) {
                endRow = row + 1;
            }
            int j = startCol / 52;
            while (j < (endCol / 52) + 1) {
                int w = blockWidth(j);
                int startCol2;
                if (startCol > j * 52) {
                    startCol2 = startCol;
                } else {
                    startCol2 = j * 52;
                }
                int offset = startCol2;
                int endCol2 = (j + 1) * 52;
                if (endCol2 > endCol + 1) {
                    endCol2 = endCol + 1;
                }
                int offCol = endCol2;
                double[] block = this.blocks[(this.blockCols * i) + j];
                int x = firstRow;
                while (x < endRow) {
                    // This is the offset of (x, offset) inside block j. For example, startCol = 50
                    // and endCol = 60 cover block 0 for columns 50..51 and block 1 for columns
                    // 52..60, and all selected rows of block 0 are visited before block 1.
                    int idx = (((x - startRow) * w) + offset) - (j * 52);
                    int y = offset;
                    while (y < offCol) {
                        visitor.setValue(block[idx], x, y);
                        y++;
                        idx++;
                    }
                    x++;
                }
                j++;
            }
            i++;
        }
    }

    /** Visits rows 0..row and columns startCol..endCol (inclusive), one full row at a time. */
    @Override
    public final void visitRegionByColumn(DoubleMatrix visitor, int row, int startCol, int endCol) {
        MatrixChecks.checkRange(this, row, startCol, endCol);
        visitor.offset = startCol;
        int i = 0;
        while (i < (row / 52) + 1) {
            int startRow = i * 52;
            double[][] table = MatrixConstants.TABLE;
            int firstRow = startRow >= 0 ? startRow : 0;
            int endRow = (i + 1) * 52;
            if (endRow > row + 1) {
                endRow = row + 1;
            }
            int x = firstRow;
            while (x < endRow) {
                // For each row x, the inner loop crosses every column block of the region, so
                // values arrive row by row, left to right. With columns 50..60, row x yields 50,
                // 51 and then 52..60 before row x + 1 starts.
                int j = startCol / 52;
                while (j < (endCol / 52) + 1) {
                    int w = blockWidth(j);
                    int startCol2;
                    if (startCol > j * 52) {
                        startCol2 = startCol;
                    } else {
                        startCol2 = j * 52;
                    }
                    int offset = startCol2;
                    int endCol2 = (j + 1) * 52;
                    if (endCol2 > endCol + 1) {
                        endCol2 = endCol + 1;
                    }
                    int offCol = endCol2;
                    double[] block = this.blocks[(this.blockCols * i) + j];
                    int y = offset;
                    // idx is recomputed for each block because the row's position inside it
                    // depends on that block's width w.
                    int idx = (((x - startRow) * w) + offset) - (j * 52);
                    while (y < offCol) {
                        visitor.setValue(block[idx], x, y);
                        y++;
                        idx++;
                    }
                    j++;
                }
                x++;
            }
            i++;
        }
    }

    @Override
    public final void forEach(ElementVisitor visitor) {
        // b follows allocation order, and d runs straight through each block because blocks are
        // row-major, so the visitor sees elements block by block.
        int b = 0;
        for (int i = 0; i < this.blockRows; i++) {
            int startRow = i * 52;
            int endRow = startRow + 52;
            double[][] table = MatrixConstants.TABLE;
            if (endRow > this.rows) {
                endRow = this.rows;
            }
            for (int j = 0; j < this.blockCols; j++) {
                int startCol = j * 52;
                int endCol = startCol + 52;
                if (endCol > this.cols) {
                    endCol = this.cols;
                }
                double[] block = this.blocks[b];
                int d = 0;
                for (int x = startRow; x < endRow; x++) {
                    for (int y = startCol; y < endCol; y++) {
                        visitor.visit(block[d], x, y);
                        d++;
                    }
                }
                b++;
            }
        }
    }

    @Override
    public final void forEachByColumn(ElementVisitor visitor) {
        for (int i = 0; i < this.blockRows; i++) {
            int startRow = i * 52;
            int endRow = startRow + 52;
            double[][] table = MatrixConstants.TABLE;
            if (endRow > this.rows) {
                endRow = this.rows;
            }
            for (int j = startRow; j < endRow; j++) {
                for (int k = 0; k < this.blockCols; k++) {
                    int w = blockWidth(k);
                    int startCol = k * 52;
                    int endCol = startCol + 52;
                    if (endCol > this.cols) {
                        endCol = this.cols;
                    }
                    double[] block = this.blocks[(this.blockCols * i) + k];
                    // d starts at row j's first element in block k. Each matrix row is finished
                    // across all block columns before the next row, giving plain row-major order
                    // over the whole matrix.
                    int d = (j - startRow) * w;
                    for (int y = startCol; y < endCol; y++) {
                        visitor.visit(block[d], j, y);
                        d++;
                    }
                }
            }
        }
    }
}
