/*
 * Three directions, IN, OUT and INV, each exposing its code 0, 1 or 2 through getValue.
 */
package unnamed;

public enum ParamDirection implements ValueSource {
    IN(0),
    OUT(1),
    INV(2);

    public final byte value;

    ParamDirection(int value) {
        this.value = (byte) value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

}
