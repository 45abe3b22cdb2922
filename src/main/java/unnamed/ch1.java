package unnamed;

/** A filter on declaration names; J takes every name. */
public final class ch1 {
    public static final ch1 J = new ch1();

    public boolean B(oh3 name) {
        return name != null;
    }
}
