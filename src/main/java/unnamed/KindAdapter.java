package unnamed;

/** An adapter of the kind given. */
public final class KindAdapter {
    public final byte kind;

    public KindAdapter(byte kind) {
        this.kind = kind;
    }
}
