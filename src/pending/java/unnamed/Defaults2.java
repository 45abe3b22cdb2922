/*
 * Holds a shared static default format and a fallback locale configuration.
 */
package unnamed;

public abstract class Defaults2 {
    public static final FormatOptions defaultFormat = new FormatOptions();
    public static final LocaleOptions fallbackLocale = new LocaleOptions((byte) 3);
}
