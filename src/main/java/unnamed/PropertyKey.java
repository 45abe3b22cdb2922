package unnamed;

/** The receiver a property reference has when it is bound to none. */
public final class PropertyKey implements java.io.Serializable {
    public static final PropertyKey DEFAULT = new PropertyKey();
    public static final PropertyKey DEFAULT_KEY = DEFAULT;

    private PropertyKey() {
    }
}
