/*
 * Extends p26. Its d passes field e, f36.a(type) and outSurfaceVector.e() to e6.v.
 */
package unnamed;

public class EventRecorder extends p26 {
    public EventRecorder(g36 h) {
        super(h);
    }

    public EventRecorder() {
    }

    @Override // unnamed.p26
    public void d(int type, ol2 outSurfaceVector) {
        e6.v(this.e, f36.a(type), outSurfaceVector.e());
    }
}
