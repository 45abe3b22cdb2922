/*
 * Builds the exponent and log tables of a binary finite field from its primitive polynomial. It
 * then does field add, multiply and inverse with XOR and table lookups. The shared constant
 * instances cover the field sizes the barcode error-correction code uses.
 */
package unnamed;

/**
 * A Galois field GF(size) for Reed-Solomon error correction of barcodes, built from its primitive
 * polynomial; elements are ints, addition is XOR and multiplication goes through the log tables.
 */
public final class GaloisField {
    public static final GaloisField DATA_12 = new GaloisField(0x1069, 4096, true);
    public static final GaloisField DATA_10 = new GaloisField(0x409, 1024, true);
    public static final GaloisField DATA_6 = new GaloisField(0x43, 64, true);
    public static final GaloisField DEFAULT = new GaloisField(0x11D, 256, false);
    public static final GaloisField dataMatrixField = new GaloisField(0x12D, 256, true);
    /**
     * DATA_8 is the same instance as dataMatrixField, not a second field, so identity comparisons
     * between them succeed.
     */
    public static final GaloisField DATA_8 = dataMatrixField;

    public final int[] expTable;
    public final int[] logTable;
    public final int size;
    public final int primitive;
    /** The generator's first power is 1 rather than 0. */
    public final boolean generatorBaseOne;
    public final MultiHolder zero;
    public final MultiHolder one;

    public GaloisField(int primitive, int size, boolean generatorBaseOne) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBaseOne = generatorBaseOne;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        // Each step doubles x and folds it back with the primitive polynomial once it reaches
        // size. For DATA_6, x runs 1, 2, 4, …, 32; the next value is 64, and (64 ^ 0x43) & 63
        // gives 3.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x <<= 1;
            if (x >= size) x = (x ^ primitive) & (size - 1);
        }
        // This stops at size − 2 because the power cycle repeats after size − 1 steps. Letting the
        // last index overwrite would break logTable[1] = 0. logTable[0] stays 0 and is never used,
        // because multiply returns early for a zero operand.
        for (int i = 0; i < size - 1; i++) logTable[expTable[i]] = i;
        zero = new MultiHolder(this, new int[]{0});
        one = new MultiHolder(this, new int[]{1});
    }

    public int add(int a, int b) {
        return a ^ b;
    }

    public int multiply(int a, int b) {
        // Adds the logs of a and b modulo size − 1 and looks the sum up in expTable. For DATA_6, a
        // = 2 and b = 32 give logs 1 and 5, so the result is expTable[6], which is 3.
        return a == 0 || b == 0 ? 0 : expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    public int inverse(int a) {
        if (a == 0) throw new ArithmeticException();
        // Uses exponent size − 1 − log(a), so that log(a) plus this exponent is size − 1, one full
        // cycle. Zero has no inverse, so the check above throws.
        return expTable[size - logTable[a] - 1];
    }
}
