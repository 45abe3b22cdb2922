/*
 * Addition and multiplication modulo a fixed modulus. Each field builds its own zero MultiHolder.
 */
package unnamed;

/** The prime field of PDF417 error correction, modulo 929. */
public final class ModularField {
    public static final ModularField DEFAULT = new ModularField(929);

    public final int modulus;
    public final MultiHolder zero;

    public ModularField(int modulus) {
        this.modulus = modulus;
        zero = new MultiHolder(this, new int[] {0});
    }

    public int add(int a, int b) {
        return (a + b) % modulus;
    }

    public int multiply(int a, int b) {
        // Multiplying as long keeps the product exact before the remainder is taken, e.g. 928*928
        // = 861184, and 861184 % 929 = 1.
        return (int) ((long) a * b % modulus);
    }
}
