package unnamed;

/**
 * StateHolder under the name the view-model factory uses (the same shrunk holder: a raw query, a
 * repository over a DAO and its settings, the purchase check).
 */
public final class AppConfig extends StateHolder {
    public final byte kind;

    public AppConfig(String sql, Object[] args) {
        super(sql, args);
        this.kind = 0;
    }

    /** The one over the application's context that the mobile validation screen is given. */
    public AppConfig(android.content.Context context) {
        super(context);
        this.kind = 2;
    }

    public AppConfig(Object dao, Object settings) {
        this(dao, settings, (byte) 1);
    }

    public AppConfig(Object dao, Object settings, byte kind) {
        super(dao, settings);
        this.kind = kind;
    }
}
