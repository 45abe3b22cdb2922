/*
 * A pi4 whose b() returns the given sc3, whose a() is taken from clock.b(), and whose d() passes
 * the clock to sink.x.
 */
package unnamed;

public final  class ResultWrapper extends pi4 {
    public final sc3 header;
    public final gy clock;

    public ResultWrapper(sc3 header, gy clock) {
        this.header = header;
        this.clock = clock;
    }

    @Override public final sc3 b() {
        return header;
    }

    @Override public final long a() {
        return clock.b();
    }

    @Override public final void d(k34 sink) {
        sink.x(clock);
    }
}
