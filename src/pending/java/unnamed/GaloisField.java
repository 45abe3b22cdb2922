package unnamed;

/** A Galois field GF(2^n) for Reed-Solomon codes: log and antilog tables and the zero polynomial. */
public final class GaloisField {
    /** The QR code field, x^8 + x^4 + x^3 + x^2 + 1 with generator base 0. */
    public static final GaloisField DEFAULT = new GaloisField(0x011D, 256);

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final MultiHolder zero;

    public GaloisField(int primitive, int size) {
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) {
                x = (x ^ primitive) & (size - 1);
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new MultiHolder(this, new int[] {0});
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }
}
