/*
 * Sets defaultBuffer once, at class load, from CloseHelper.systemProp called with a property name
 * and three long arguments, narrowed to int.
 */
package unnamed;

public final class ChannelConfig {
    public static final ChannelConfig instance = new ChannelConfig();
    public static final int defaultBuffer;

    static {
        String name = "kotlinx.coroutines.channels.defaultBuffer";
        defaultBuffer = (int) CloseHelper.systemProp(name, 64L, 1L, 2147483646L);
    }

}
