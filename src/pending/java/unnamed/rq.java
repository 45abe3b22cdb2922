/*
 * Abstract base whose a method ignores its input and returns a z80 built from a
 * MultiTaskSuspendLambda over this instance, Dispatchers2.c, capacity -2 and SUSPEND overflow.
 */
package unnamed;

public abstract class rq implements xk0 {
    public final kl0 a;

    public rq(kl0 a) {
        this.a = a;
    }

    @Override
    public final z80 a(pl0 input) {
        MultiTaskSuspendLambda block = new MultiTaskSuspendLambda(this, null, (byte) 0);
        BufferOverflow bufferOverflow = BufferOverflow.SUSPEND;
        return new z80(block, Dispatchers2.c, -2, bufferOverflow);
    }

    public int c() {
        return 7;
    }

    public boolean d(Object value) {
        FilterParams params = (FilterParams) value;
        // Rejects only when a and c are both true and e is false; any other combination returns
        // true.
        return !params.a || !params.c || params.e;
    }
}
