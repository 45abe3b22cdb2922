/*
 * Caches n.b() at construction and returns that stored value from d().
 */
package unnamed;

public final class ot2 extends nd5 {
    public final qt2 n;
    public final String o;

    public ot2(qt2 n) {
        this.n = n;
        this.o = n.b();
    }

    @Override
    public final String d() {
        return this.o;
    }
}
