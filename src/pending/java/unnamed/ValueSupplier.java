package unnamed;

import java.util.function.Supplier;

/**
 * Supplies a value from its source. Kind 0 calls compute on each get, while any other kind returns
 * the source's stored value field without computing.
 */
public final class ValueSupplier implements Supplier {
    public final byte kind;
    public final ValueSource source;

    public ValueSupplier(ValueSource valueSource, byte b) {
        this.kind = b;
        this.source = valueSource;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.source.compute();
            default:
                return this.source.value;
        }
    }
}
