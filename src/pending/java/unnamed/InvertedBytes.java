/*
 * Wraps another gr1 and serves its bytes inverted, each byte v becoming 255 - v, so 16 becomes 239
 * and 0 becomes 255.
 */
package unnamed;

public final class InvertedBytes extends gr1 {
    public final gr1 source;

    public InvertedBytes(gr1 source) {
        super(source.b, source.c, (byte) 1);
        this.source = source;
    }

    @Override
    public final byte[] d() {
        byte[] bytes = source.d();
        int size = b * c;
        byte[] inverted = new byte[size];
        for (int i = 0; i < size; i++) {
            inverted[i] = (byte) (255 - (bytes[i] & 255));
        }
        return inverted;
    }

    @Override
    public final byte[] e(int rowIndex, byte[] buffer) {
        byte[] row = source.e(rowIndex, buffer);
        for (int i = 0; i < b; i++) {
            row[i] = (byte) (255 - (row[i] & 255));
        }
        return row;
    }

    @Override
    public final boolean f() {
        return source.f();
    }

    @Override
    public final gr1 g() {
        return new InvertedBytes(source.g());
    }
}
