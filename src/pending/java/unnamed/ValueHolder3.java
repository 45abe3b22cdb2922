/*
 * Wraps one HeldValue under kind byte 9 of KindedValue, with equality and hashing based on that
 * value. toString is delegated to ReflectionUtil.printer.
 */
package unnamed;

import java.util.Arrays;

public final class ValueHolder3 extends KindedValue {
    public final HeldValue value;

    public ValueHolder3(HeldValue t) {
        super((byte) 9);
        this.value = t;
    }

    @Override // unnamed.KindedValue
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Requires the exact class rather than instanceof, so other KindedValue types never
        // compare equal.
        if (obj == null || !obj.getClass().equals(ValueHolder3.class)) {
            return false;
        }
        HeldValue otherValue = ((ValueHolder3) obj).value;
        HeldValue ownValue = this.value;
        return ownValue == otherValue || ownValue.equals(otherValue);
    }

    @Override // unnamed.KindedValue
    public final int hashCode() {
        // Adds the hash of a one-element array holding value to 31 times the parent's hash.
        return Arrays.hashCode(new Object[]{this.value}) + (super.hashCode() * 31);
    }

    @Override // unnamed.KindedValue
    public final String toString() {
        return ReflectionUtil.printer.describe(this, false);
    }
}
