/*
 * Wraps an int as a ValueHolder5; getValue boxes it, and equality and hash depend on the int
 * alone, so two instances holding 5 are equal.
 */
package unnamed;

public final class IntValue extends ValueHolder5 {
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    public final Object getValue() {
        return Integer.valueOf(this.value);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof IntValue) && this.value == ((IntValue) obj).value;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }
}
