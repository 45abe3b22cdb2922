package unnamed;

/**
 * An outcome the cash screen (NaghdActivity) is told of: a is whether it succeeded, b the message
 * to show; with no message there is nothing to show.
 */
public final class NaghdEvent {
    public final Object a;
    public final Object b;

    public NaghdEvent(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
