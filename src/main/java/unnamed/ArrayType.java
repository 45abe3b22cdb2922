/*
 * Value type pairing an element class with an array nesting depth, giving equality, hashing and a
 * nested text form.
 */
package unnamed;

public final class ArrayType {
    public final ElementClass elementType;
    public final int dimensions;

    public ArrayType(ElementClass elementType, int dimensions) {
        this.elementType = elementType;
        this.dimensions = dimensions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ArrayType) {
                ArrayType arrayType = (ArrayType) obj;
                if (this.elementType.equals(arrayType.elementType) && this.dimensions == arrayType.dimensions) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Element hash times 31 plus the dimension count, so objects that are equal also hash
        // alike.
        return Integer.hashCode(this.dimensions) + (this.elementType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        int count;
        while (true) {
            // After the loop, count equals dimensions, so the second loop writes one '>' for each
            // opening; dimensions 2 over X prints kotlin/Array<kotlin/Array<X>>, and zero or a
            // negative value prints X alone.
            count = this.dimensions;
            if (i >= count) {
                break;
            }
            sb.append("kotlin/Array<");
            i++;
        }
        sb.append(this.elementType);
        for (int j = 0; j < count; j++) {
            sb.append(">");
        }
        return sb.toString();
    }
}
