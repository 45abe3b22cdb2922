package unnamed;

/** The app's settings as the repositories read them: the settings store, and the serial number that new invoices count up from. */
public class AppSettings {
    public final ConfigService config;
    public final long serialOffset;

    public AppSettings(ConfigService config) {
        this(config, 0L);
    }

    public AppSettings(ConfigService config, long serialOffset) {
        this.config = config;
        this.serialOffset = serialOffset;
    }
}
