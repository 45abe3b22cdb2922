package unnamed;

/** The scope helpers' holder; a is its one instance. */
public final class fd3 {
    public static final fd3 a = new fd3();
}
