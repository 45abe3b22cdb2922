/*
 * Pairs a Type with a kind byte; getType returns the stored Type.
 */
package unnamed;

import java.lang.reflect.Type;

public final class TypeSupplier implements Supplier3 {
    public final byte kind;
    public final Type type;

    public TypeSupplier(Type type, byte kind) {
        this.kind = kind;
        this.type = type;
    }

    @Override
    public final Object getType() {
        // Every branch returns the same field, so kind has no effect on the result.
        switch (kind) {
            case 0:
                return this.type;
            case 1:
                return this.type;
            case 2:
                return this.type;
            default:
                return type;
        }
    }
}
