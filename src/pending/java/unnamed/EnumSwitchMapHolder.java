/*
 * Switch table sized to yd5's value count that maps ordinals 0, 1 and 2 to case numbers 1, 2 and
 * 3; any further slots stay 0.
 */
package unnamed;

public abstract class EnumSwitchMapHolder {
    public static final int[] $SwitchMap$unnamed$yd5;

    static {
        int[] ordinals = new int[yd5.values().length];
        try {
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$unnamed$yd5 = ordinals;
    }
}
