/*
 * Wraps one ValueHolder2, and equality and hashCode delegate to it. toString prints
 * AnnotationValue(<value>). A null value makes hashCode, and equals against other objects, throw
 * NullPointerException.
 */
package unnamed;

public final class lx2 extends ValueBase {
    public final ValueHolder2 value;

    public lx2(ValueHolder2 value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if ((o instanceof lx2) && this.value.equals(((lx2) o).value)) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return "AnnotationValue(" + this.value + ")";
    }
}
