package unnamed;

/** A grid of bits, as a barcode reader sees the modules of a symbol: get(x, y) is true for a dark one. */
public final class BitGrid {
    public final int width;
    public final int height;
    /** The side of a square grid. */
    public final int dimension;
    public final int rowSize;
    public final int[] bits;

    public BitGrid(int width, int height) {
        this.width = width;
        this.height = height;
        this.dimension = width;
        this.rowSize = (width + 31) / 32;
        this.bits = new int[rowSize * height];
    }

    public boolean get(int x, int y) {
        return ((bits[y * rowSize + (x >> 5)] >>> (x & 31)) & 1) != 0;
    }

    public boolean isSet(int x, int y) {
        return get(x, y);
    }

    public void flip(int x, int y) {
        bits[y * rowSize + (x >> 5)] ^= 1 << (x & 31);
    }
}
