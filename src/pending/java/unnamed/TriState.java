/*
 * Three-valued enum whose getCode gives 0 for TRUE, 1 for FALSE and 2 for NULL.
 */
package unnamed;

public enum TriState implements NumberedEnum {
    TRUE(0),
    FALSE(1),
    NULL(2);

    public final byte code;

    TriState(int code) {
        this.code = (byte) code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
