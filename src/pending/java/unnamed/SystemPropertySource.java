/*
 * Property source backed by Java system properties, with priority 0. Names are built as log4j2.
 * followed by the camel-case join of the given parts. A SecurityException while reading is
 * reported to the status logger and treated as absent, so hasProperty then returns false.
 */
package unnamed;

public final class SystemPropertySource implements PropertyProvider {

    public static final StatusLog logger;

    static {
        StatusLevel level = StatusLog.level;
        logger = StatusLogHolder.INSTANCE;
        new SystemPropertySource();
    }

    @Override
    public final String formatName(Iterable iterable) {
        return "log4j2." + PropertyNames.joinAsCamelCase(iterable);
    }

    @Override
    public final boolean hasProperty(String s) {
        return getProperty(s) != null;
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final String getProperty(String s) {
        try {
            return System.getProperty(s);
        } catch (SecurityException e) {
            logger.report("The Java system property {} is not available to Log4j due to security restrictions.", s, e);
            return null;
        }
    }
}
