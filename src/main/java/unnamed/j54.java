package unnamed;

/** Kotlin's Ref.ObjectRef under its obfuscated name: a variable shared with a lambda, held in c. */
public final class j54 implements java.io.Serializable {
    public Object c;

    @Override
    public String toString() {
        return String.valueOf(c);
    }
}
